/*
 * Binds the views of one shopping page to a ShoppingAdapter.ViewHolder. inject looks up five views
 * by id in the given source, stores each in its field, and wires the create view's click to
 * openInformationActivity; reset clears those fields again. Any lookup that finds nothing throws
 * IllegalStateException naming the field, so the page layout must contain all five ids. The Finder
 * decides how the source object is searched.
 */
package pl.bravelio.presenter.shopping.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class ShoppingAdapter$ViewHolder$$ViewInjector {
  /**
   * Fields are assigned in order, so if an id is missing partway through, the earlier fields are
   * already set when the exception is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.products.ShoppingAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.shopping_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.shopping_title + "' for field 'mTextTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTextTitle = (TextView) view;

    view = finder.findById(source, R.id.shopping_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.shopping_image + "' for field 'mImageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mImageView = (ImageView) view;

    view = finder.findById(source, R.id.shopping_description);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.shopping_description + "' for field 'mTextDescription' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTextDescription = (TextView) view;

    view = finder.findById(source, R.id.shopping_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.shopping_price + "' for field 'mTextPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTextPrice = (TextView) view;

    // This single view both fills mTextViewCreate and receives the click listener, which is why
    // its error message names both the field and the method.
    view = finder.findById(source, R.id.shopping_create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.shopping_create + "' for field 'mTextViewCreate' and method 'openInformationActivity' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTextViewCreate = (TextView) view;
    // The listener captures the final target, so each click calls openInformationActivity on the
    // holder the view was bound to. That method then needs the listener from newView and the
    // product from bind.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.openInformationActivity();
        }
      });
  }

  /**
   * Only the view fields are nulled; the click listener stays attached to the view itself.
   */
  public static void reset(pl.bravelio.presenter.shopping.products.ShoppingAdapter.ViewHolder target) {
    target.mTextTitle = null;
    target.mImageView = null;
    target.mTextDescription = null;
    target.mTextPrice = null;
    target.mTextViewCreate = null;
  }
}
