/*
 * Binds the views of one album row to its holder. It looks up each required view by id in the
 * source, casts it to the field's type, and wires the row's click to the holder's onItemClick. A
 * missing view aborts with IllegalStateException before any later field is set, and reset clears
 * the two view fields.
 */
package pl.bravelio.presenter.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

public class GalleryFacebookFolderAdapter$ViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final GalleryFacebookFolderAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.folder_thumbnail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558767' for field 'folderThumbnail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.folderThumbnail = (ImageView) view;
    view = finder.findById(source, R.id.folder_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558768' for field 'folderName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.folderName = (ProximaRegularTextView) view;
    // The row root is used only for its click listener and is not kept in a field, so reset has
    // nothing to clear for it.
    view = finder.findById(source, R.id.folder_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558769' for method 'onItemClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onItemClick();
        }
      });
  }

  public static void reset(GalleryFacebookFolderAdapter.ViewHolder target) {
    target.folderThumbnail = null;
    target.folderName = null;
  }
}
