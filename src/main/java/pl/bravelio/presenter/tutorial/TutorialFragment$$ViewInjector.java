/*
 * Binds TutorialFragment's views. It finds the pager, the page indicator and the next button in
 * the source, stores them in the fragment's fields, and routes the button's click to onNextClick.
 * Each lookup throws IllegalStateException if its view is absent. reset sets the three fields back
 * to null, so the fragment holds no views after release.
 */
package pl.bravelio.presenter.tutorial;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import pl.bravelio.R;

/**
 * Binds the pager, its indicator and the next button of tutorial_fragment.
 */
public class TutorialFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TutorialFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.view_pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.view_pager + "' for field 'mViewPager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast assumes the layout id holds that widget type. Any other type throws
    // ClassCastException here.
    target.mViewPager = (ViewPager) view;
    view = finder.findById(source, R.id.indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.indicator + "' for field 'mIndicator' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mIndicator = (CirclePageIndicator) view;
    view = finder.findById(source, R.id.tutorial_next);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tutorial_next + "' for field 'mNextButton' and method 'onNextClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNextButton = (Button) view;
    // The click listener goes on the same view that was just stored as mNextButton.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onNextClick();
      }
    });
  }

  public static void reset(TutorialFragment target) {
    target.mViewPager = null;
    target.mIndicator = null;
    target.mNextButton = null;
  }
}
