/*
 * Finds HeaderViewHolder's two text views by id in the inflated header layout and routes clicks on
 * the header layout to onClicked. Any required id that is absent throws IllegalStateException.
 * reset clears only the two view fields; the click listener set in inject stays on the view.
 */
package pl.bravelio.presenter.gallery;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class GalleryDetailsAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final GalleryDetailsAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.gallery_header_date_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558761' for field 'mDateTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateTextView = (TextView) view;
    view = finder.findById(source, R.id.gallery_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558762' for field 'mGalleryHeaderText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGalleryHeaderText = (TextView) view;
    view = finder.findById(source, R.id.gallery_details_header_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558760' for method 'onClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener keeps a reference to target, so a click on the layout reaches
    // whatever item the holder was last bound to.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClicked(clicked);
        }
      });
  }

  public static void reset(final GalleryDetailsAdapter.HeaderViewHolder target) {
    target.mDateTextView = null;
    target.mGalleryHeaderText = null;
  }
}
