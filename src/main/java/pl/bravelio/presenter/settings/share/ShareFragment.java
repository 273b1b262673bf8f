/*
 * Settings share page. It puts the injected SharePageAdapter into share_view_pager and, on first
 * creation only, moves to the tab index that newInstance stored in its arguments. getModules adds
 * ShareFragmentModule, whose graph supplies mPageAdapter.
 */
package pl.bravelio.presenter.settings.share;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseFragment;

/**
 * Settings' share page. It hosts the received invitations, the groups and the invite list as tabs
 * and opens on the tab given to newInstance (0 for invites, 2 for share).
 */
public class ShareFragment extends BaseFragment {

    /**
     * Argument key for the starting tab. Its values are SharePageAdapter positions 0 to 2.
     */
    private static final String ARG_START_TAB = "start_tab";

    @Inject
    SharePageAdapter mPageAdapter;

    public static Fragment newInstance(int startTab) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_START_TAB, startTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new ShareFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.share_view_pager);
        viewPager.setAdapter(mPageAdapter);
        // On recreation the pager restores its own current page, so the start tab is applied only
        // once. Passing false jumps there without a scroll animation.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(getArguments().getInt(ARG_START_TAB), false);
        }
    }
}
