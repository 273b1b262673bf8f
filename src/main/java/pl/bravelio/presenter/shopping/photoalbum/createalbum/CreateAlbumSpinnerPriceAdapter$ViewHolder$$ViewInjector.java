/*
 * Binds the price spinner ViewHolder's single TextView from a source through ButterKnife's Finder
 * and clears it in reset; a layout without the price id makes inject throw IllegalStateException.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

 public class CreateAlbumSpinnerPriceAdapter$ViewHolder$$ViewInjector {
   public static void inject(final ButterKnife.Finder finder, final CreateAlbumSpinnerPriceAdapter.ViewHolder target,
                             final Object source) {
      View view;
      view = finder.findById(source, R.id.spin_album_price);
      if (view == null) {
         throw new IllegalStateException("Required view with id '2131558887' for field 'mAlbumPrice' "
                 + "was not found. If this view is optional add '@Optional' annotation.");
      }
      target.mAlbumPrice = (TextView) view;
   }

   /**
    * Drops the reference so the holder no longer points at the row view.
    */
   public static void reset(final CreateAlbumSpinnerPriceAdapter.ViewHolder target) {
      target.mAlbumPrice = null;
   }
}
