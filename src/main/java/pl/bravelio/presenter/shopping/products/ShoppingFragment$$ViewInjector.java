/*
 * Binds the shopping fragment's view pager, page indicator and progress overlay to its fields.
 * inject finds each view by id in the source and throws IllegalStateException naming the field if
 * one is missing, while reset sets all three fields back to null. The layout passed as the source
 * must therefore contain all three ids.
 */
package pl.bravelio.presenter.shopping.products;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import pl.bravelio.R;

public class ShoppingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.products.ShoppingFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.shopping_view_pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.shopping_view_pager + "' for field 'mViewPager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mViewPager = (ViewPager) view;

    view = finder.findById(source, R.id.indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.indicator + "' for field 'mIndicator' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fixes the indicator type, so the view with this id must be a CirclePageIndicator or
    // a ClassCastException follows.
    target.mIndicator = (CirclePageIndicator) view;

    view = finder.findById(source, R.id.empty_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.empty_progress + "' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field is typed FrameLayout, so the empty_progress view must be one, or this cast fails.
    target.progressBar = (FrameLayout) view;
  }

  public static void reset(pl.bravelio.presenter.shopping.products.ShoppingFragment target) {
    target.mViewPager = null;
    target.mIndicator = null;
    target.progressBar = null;
  }
}
