/*
 * Binds MainActivity to views of its inflated layout with ButterKnife. inject looks up each view
 * by resource id through the given finder and throws IllegalStateException when one is missing. It
 * stores five of the views in the activity's fields and sets click listeners that call the
 * matching activity method. Nine further views only get a listener and are not kept. reset sets
 * the five stored fields back to null.
 */
package pl.bravelio.presenter.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

public class MainActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. source is whatever the finder
   * searches, which is the activity itself when MainActivity.onCreate calls
   * ButterKnife.inject(this). Lookups run in a fixed order and the first missing view ends the
   * method, so views found before it are already assigned.
   */
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.main.MainActivity target, Object source) {
    // One variable is reused for every lookup; each block overwrites it before use.
    View view;
    view = finder.findById(source, R.id.drawer_layout);
    // Every view here is required: a null result throws instead of leaving the field null, with a
    // message naming the field and the annotation that would make it optional.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558815' for field 'mDrawerLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout uses a different view class for this id.
    target.mDrawerLayout = (android.support.v4.widget.DrawerLayout)view;
    view = finder.findById(source, R.id.menu_notification);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558824' for field 'mMenuNotification' and method 'openNotifications' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMenuNotification = (pl.bravelio.view.typeface.textview.ProximaRegularTextView)view;
    // This view is both stored and clickable: a click calls openNotifications on the activity
    // object captured above.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openNotifications();
        }
      });
    view = finder.findById(source, R.id.navigation_drawer_main_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558822' for field 'mNavigationDrawerMainView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Plain View fields need no cast.
    target.mNavigationDrawerMainView = view;
    view = finder.findById(source, R.id.navigation_drawer_filters_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558832' for field 'mNavigationDrawerFiltersView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNavigationDrawerFiltersView = view;
    view = finder.findById(source, R.id.navigation_drawer_filters_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558834' for field 'mNavigationDrawerFiltersList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNavigationDrawerFiltersList = (android.widget.ListView)view;
    // From here on, views only receive listeners and none is stored on the activity, so reset has
    // nothing to clear for them.
    view = finder.findById(source, R.id.menu_timeline);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558823' for method 'openTimeLine' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openTimeLine();
        }
      });
    view = finder.findById(source, R.id.menu_slide_show);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558825' for method 'openSlideShow' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openSlideShow();
        }
      });
    // The menu_accept id is wired to openSettings; the called method, not the id, decides what the
    // click does.
    view = finder.findById(source, R.id.menu_accept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558828' for method 'openSettings' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openSettings();
        }
      });
    view = finder.findById(source, R.id.menu_help);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558831' for method 'openHelp' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openHelp();
        }
      });
    view = finder.findById(source, R.id.menu_shopping);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558827' for method 'openShopping' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openShopping();
        }
      });
    view = finder.findById(source, R.id.menu_send_sugestion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558829' for method 'openSugestion' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openSugestion();
        }
      });
    view = finder.findById(source, R.id.menu_recommendation_program);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558830' for method 'openRecommendation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openRecommendation();
        }
      });
    // The filters entry calls openFilters, which switches the drawer to the panel whose back
    // control is wired next.
    view = finder.findById(source, R.id.menu_filters);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558826' for method 'openFilters' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openFilters();
        }
      });
    // The back control in the filters panel calls closeFilters, the counterpart of openFilters
    // above.
    view = finder.findById(source, R.id.navigation_drawer_filters_back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558833' for method 'closeFilters' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.closeFilters();
        }
      });
  }

  /**
   * Clears only the five fields assigned by inject; the views and their click listeners are left
   * as they are, and the listeners keep their captured target.
   */
  public static void reset(pl.bravelio.presenter.main.MainActivity target) {
    target.mDrawerLayout = null;
    target.mMenuNotification = null;
    target.mNavigationDrawerMainView = null;
    target.mNavigationDrawerFiltersView = null;
    target.mNavigationDrawerFiltersList = null;
  }
}
