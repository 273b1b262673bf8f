/*
 * Binds the three views of a comment row to a ViewHolder. inject finds each view by id through the
 * given finder, fails fast with IllegalStateException when one is absent, and casts it to the
 * field's widget type. reset clears those same references.
 */
package pl.bravelio.presenter.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class CommentAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.get_comment_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558708' for field 'mCommentText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCommentText = (TextView) view;
    // Each lookup reuses the same local variable. The null check must therefore come directly
    // after its findById, or it would test the previous view.
    view = finder.findById(source, R.id.comment_signature);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558709' for field 'mCommentSignature' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCommentSignature = (TextView) view;
    view = finder.findById(source, R.id.comment_imageview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558710' for field 'mAvatarImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAvatarImage = (ImageView) view;
  }

  public static void reset(CommentAdapter.ViewHolder target) {
    target.mCommentText = null;
    target.mCommentSignature = null;
    target.mAvatarImage = null;
  }
}
