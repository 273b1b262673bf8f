/*
 * Runs the tutorial pager. The injected TutorialPageAdapter fills the pager, the indicator follows
 * it, and the next button's label and action depend on whether the current page is the last. Page
 * changes reach the fragment through the indicator's listener and relabel the button. A click
 * either moves one page on or starts LandingActivity and finishes the host activity.
 */
package pl.bravelio.presenter.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseFragment;
import pl.bravelio.presenter.landing.LandingActivity;

/**
 * Pages through the tutorial (a sample feed, then three images). The next button moves one page
 * on; on the last page it opens the landing screen and closes the tutorial.
 */
public class TutorialFragment extends BaseFragment {

    @Inject
    TutorialPageAdapter mPageAdapter;

    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    @InjectView(R.id.indicator)
    CirclePageIndicator mIndicator;

    @InjectView(R.id.tutorial_next)
    Button mNextButton;

    public static TutorialFragment newInstance() {
        return new TutorialFragment();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new TutorialFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutorial_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(mPageAdapter);
        // The page listener is set on the indicator rather than on the pager. Once attached, the
        // indicator takes over the pager's listener and forwards page changes to its own.
        mIndicator.setViewPager(mViewPager);
        mIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNextButton();
            }
        });
        // Labels the button for the starting page, since onPageSelected does not fire for the
        // initial item.
        updateNextButton();
    }

    private boolean isLastPage() {
        // Example: with 4 pages, only index 3 counts as the last page.
        return mViewPager.getCurrentItem() == mPageAdapter.getCount() - 1;
    }

    private void updateNextButton() {
        mNextButton.setText(isLastPage() ? R.string.tutorial_page_start : R.string.tutorial_page_next);
    }

    @OnClick(R.id.tutorial_next)
    public void onNextClick() {
        if (isLastPage()) {
            startActivity(new Intent(getActivity(), LandingActivity.class));
            // Finishing after starting the landing screen drops the tutorial from the back stack,
            // so Back does not return to it.
            getActivity().finish();
        } else {
            // The page change fires onPageSelected through the indicator, which relabels the
            // button for the new page.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }
}
