/*
 * Binds the comment screen's views to CommentFragment. inject looks up the list, the comment input
 * and the background image by id, throwing IllegalStateException for any missing one. It also sets
 * a click listener on the add button that calls the fragment's onCommentAdd. reset nulls the three
 * stored references.
 */
package pl.bravelio.presenter.comments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class CommentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mList = (ListView) view;
    view = finder.findById(source, R.id.add_comment_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558706' for field 'mAddCommentText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAddCommentText = (EditText) view;
    view = finder.findById(source, R.id.blurred_image_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558704' for field 'mBlurredImageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBlurredImageView = (ImageView) view;
    // The add button is never stored in a field; it is looked up only so its listener can be set.
    // It is still required, so a missing button makes inject fail like the others.
    view = finder.findById(source, R.id.add_comment_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558707' for method 'onCommentAdd' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onCommentAdd();
        }
      });
  }

  /**
   * The click listener set in inject stays on the button view, because reset clears only the three
   * fields.
   */
  public static void reset(CommentFragment target) {
    target.mList = null;
    target.mAddCommentText = null;
    target.mBlurredImageView = null;
  }
}
