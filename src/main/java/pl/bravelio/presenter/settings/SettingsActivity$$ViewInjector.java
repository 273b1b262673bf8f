/*
 * Binds SettingsActivity's tab strip and view pager from a layout source by id, throwing
 * IllegalStateException for whichever is absent; reset sets both fields back to null.
 * SettingsActivity calls inject through ButterKnife right after setting its content view, so both
 * ids must be in that layout.
 */
package pl.bravelio.presenter.settings;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.SlidingTabLayout;

public class SettingsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.SettingsActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.sliding_tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558871' for field 'mSlidingTabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSlidingTabs = (SlidingTabLayout) view;
    view = finder.findById(source, R.id.view_pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558872' for field 'mViewPager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mViewPager = (ViewPager) view;
  }

  public static void reset(pl.bravelio.presenter.settings.SettingsActivity target) {
    target.mSlidingTabs = null;
    target.mViewPager = null;
  }
}
