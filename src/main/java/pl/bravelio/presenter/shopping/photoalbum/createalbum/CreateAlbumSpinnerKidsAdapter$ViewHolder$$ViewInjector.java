/*
 * Fills the kids spinner ViewHolder's two view fields by looking up the avatar and name ids in a
 * source through ButterKnife's Finder, and clears them again in reset. inject throws
 * IllegalStateException as soon as either id is missing, so the inflated layout must contain both.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

 public class CreateAlbumSpinnerKidsAdapter$ViewHolder$$ViewInjector {
   public static void inject(final ButterKnife.Finder finder, final CreateAlbumSpinnerKidsAdapter.ViewHolder target,
                             final Object source) {
      View view;
      view = finder.findById(source, R.id.spin_kid_avatar);
      if (view == null) {
         throw new IllegalStateException("Required view with id '2131558885' for field 'mKidImageView' "
                 + "was not found. If this view is optional add '@Optional' annotation.");
      }
      // The cast assumes the view found under this id is an ImageView.
      target.mKidImageView = (ImageView) view;
      view = finder.findById(source, R.id.spin_kid_name);
      if (view == null) {
         throw new IllegalStateException("Required view with id '2131558886' for field 'mKidName' "
                 + "was not found. If this view is optional add '@Optional' annotation.");
      }
      target.mKidName = (TextView) view;
   }

   public static void reset(final CreateAlbumSpinnerKidsAdapter.ViewHolder target) {
      target.mKidImageView = null;
      target.mKidName = null;
   }
}
