/*
 * Binds the ten view fields of RecommendationActivity by looking each id up in source through the
 * finder and casting the result to the field's type. Every view is required: the first id that
 * finds nothing throws IllegalStateException naming the field, and fields bound before it keep
 * their values. A view of another type fails with ClassCastException at its cast. reset sets all
 * ten fields back to null.
 */
package pl.bravelio.presenter.recommendation;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class RecommendationActivity$$ViewInjector {
  /**
   * The activity passes itself through ButterKnife.inject(this), so the views come from its
   * content view, which must already be set.
   */
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.recommendation.RecommendationActivity target, Object source) {
    View view;
    // One local is reused for every lookup; each null check sits before its cast and assignment,
    // so a missing view throws a named error instead of storing null.
    view = finder.findById(source, R.id.send_by_email);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558518' for field 'sendByEmail' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The four share rows are bound as LinearLayout, so their layout elements must stay
    // LinearLayout or a subclass.
    target.sendByEmail = (LinearLayout) view;
    view = finder.findById(source, R.id.send_by_sms);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558519' for field 'sendBySms' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendBySms = (LinearLayout) view;
    view = finder.findById(source, R.id.share_on_fb);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558520' for field 'shareOnFb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.shareOnFb = (LinearLayout) view;
    view = finder.findById(source, R.id.copy_link);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558521' for field 'copyLink' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.copyLink = (LinearLayout) view;
    view = finder.findById(source, R.id.additional_information);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558517' for field 'additionalInfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.additionalInfo = (TextView) view;
    // Cast to the support library Toolbar, so the layout must use that widget and not the platform
    // Toolbar.
    view = finder.findById(source, R.id.toolbar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558512' for field 'toolbar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.toolbar = (Toolbar) view;
    view = finder.findById(source, R.id.discount_value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558513' for field 'discountValue' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.discountValue = (TextView) view;
    view = finder.findById(source, R.id.discount_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558514' for field 'discountCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.discountCode = (TextView) view;
    view = finder.findById(source, R.id.registered_parents);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558515' for field 'registeredParents' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registeredParents = (TextView) view;
    view = finder.findById(source, R.id.acceptable_parents);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558516' for field 'acceptableParents' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.acceptableParents = (TextView) view;
  }

  /**
   * Clears exactly the ten fields inject assigns, in the same order, and leaves the views
   * themselves alone.
   */
  public static void reset(pl.bravelio.presenter.recommendation.RecommendationActivity target) {
    target.sendByEmail = null;
    target.sendBySms = null;
    target.shareOnFb = null;
    target.copyLink = null;
    target.additionalInfo = null;
    target.toolbar = null;
    target.discountValue = null;
    target.discountCode = null;
    target.registeredParents = null;
    target.acceptableParents = null;
  }
}
