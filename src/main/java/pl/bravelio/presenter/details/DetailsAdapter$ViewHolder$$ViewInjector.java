/*
 * Binds the two required views of a DetailsAdapter.ViewHolder from an inflated layout, looking
 * each one up by id through the Finder. If either view is absent, it throws IllegalStateException.
 * reset clears both fields again.
 */
package pl.bravelio.presenter.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.ZoomableImageView;

// Generated code from Butter Knife. Do not modify!
public class DetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.details.DetailsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.details_item_media_imageview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558730' for field 'mMediaImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMediaImage = (ZoomableImageView) view;
    view = finder.findById(source, R.id.details_item_play_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558731' for field 'mPlayButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mPlayButton = (ImageView) view;
  }

  /**
   * Drops both references, so the holder no longer keeps the views it was bound to.
   */
  public static void reset(pl.bravelio.presenter.details.DetailsAdapter.ViewHolder target) {
    target.mMediaImage = null;
    target.mPlayButton = null;
  }
}
