/*
 * Sets the ViewHolder's imageView to the view with id image_view found in the given source, and
 * throws IllegalStateException when the layout lacks that view. reset clears the field so the
 * holder no longer refers to the view.
 */
package pl.bravelio.presenter.tutorial.page;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class TutorialFeedAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.tutorial.page.TutorialFeedAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.image_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558923' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageView = (ImageView) view;
  }

  public static void reset(pl.bravelio.presenter.tutorial.page.TutorialFeedAdapter.ViewHolder target) {
    target.imageView = null;
  }
}
