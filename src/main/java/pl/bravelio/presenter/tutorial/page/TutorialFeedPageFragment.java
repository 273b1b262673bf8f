/*
 * Shows a vertical list of sample moments on a tutorial page. getModules adds a
 * TutorialFeedPageFragmentModule made from this fragment to the list returned by the base class.
 * onCreateView inflates the page layout, and onViewCreated attaches a layout manager and
 * mFeedAdapter to the recycler view that the view injector binds.
 */
package pl.bravelio.presenter.tutorial.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * First tutorial page: a scrollable sample feed of moments.
 */
public class TutorialFeedPageFragment extends BaseApiLoaderFragment {

    @Inject
    TutorialFeedAdapter mFeedAdapter;

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static TutorialFeedPageFragment newInstance() {
        return new TutorialFeedPageFragment();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new TutorialFeedPageFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.tutorial_feed_page_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // RecyclerView lays out no items until a layout manager is set; a vertical
        // LinearLayoutManager makes a one-column scrolling list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mFeedAdapter);
    }
}
