/*
 * Looks up image_view in the given source and stores it as the fragment's image view, failing with
 * IllegalStateException if it is absent; reset sets that field back to null.
 */
package pl.bravelio.presenter.tutorial.page;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * Binds the page image of tutorial_image_page_fragment.
 */
public class TutorialImagePageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TutorialImagePageFragment target, Object source) {
    View view;
    // The Finder decides how the id is looked up, so source may be a view, an activity or a
    // dialog.
    view = finder.findById(source, R.id.image_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.image_view + "' for field 'mImageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mImageView = (ImageView) view;
  }

  public static void reset(TutorialImagePageFragment target) {
    target.mImageView = null;
  }
}
