/*
 * Binds the cover editor's five views into the fragment's fields and attaches the cover-image
 * click handler. inject finds each view by id through the finder. If one is absent it throws
 * IllegalStateException naming the field; otherwise it casts the view to the field's widget type
 * and stores it. The image view also gets a listener that calls onCoverImageClicked. reset sets
 * the same five fields to null so the fragment no longer holds the views.
 */
package pl.bravelio.presenter.shopping.photoalbum.editcover;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * A manifest of {@code @InjectView}-annotated fields and methods for all views, and their corresponding view IDs, of
 * {@link pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragment}.
 */
@SuppressWarnings({ "ResourceType", "ConstantConditions", "SimplifiableIfStatement", "PointlessBooleanExpression" })
public class EditCoverFragment$$ViewInjector {
  /**
   * Statically inject views from the target {@code pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragment} into the given {@code android.view.View}.
   */
  public static void inject(final ButterKnife.Finder finder, final EditCoverFragment target, Object source) {
    // Holds each found view in turn; the click listener calls the final target parameter, not this
    // variable.
    View view;

    // The cover image is both a field and a click target. If it is missing, binding stops before
    // any text view is assigned.
    view = finder.findById(source, R.id.edit_cover_imageview);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.edit_cover_imageview + "' for field 'mCoverImage' and method 'onCoverImageClicked' was not found. If this view is optional add '@Optional' annotation.");
      }
      // This cast throws ClassCastException if the layout uses an incompatible view class for this
      // id.
      target.mCoverImage = (android.widget.ImageView) view;
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.onCoverImageClicked();
          }
        });

    // The two preview text views show the cover text; the two edit texts below take the user's
    // input.
    view = finder.findById(source, R.id.edit_cover_title_preview);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.edit_cover_title_preview + "' for field 'mTitlePreviewTextView' was not found. If this view is optional add '@Optional' annotation.");
      }
      target.mTitlePreviewTextView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.edit_cover_subtitle_preview);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.edit_cover_subtitle_preview + "' for field 'mSubtitlePreviewTextView' was not found. If this view is optional add '@Optional' annotation.");
      }
      target.mSubtitlePreviewTextView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.edit_cover_title_edittext);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.edit_cover_title_edittext + "' for field 'mTitleEditText' was not found. If this view is optional add '@Optional' annotation.");
      }
      target.mTitleEditText = (android.widget.EditText) view;
    view = finder.findById(source, R.id.edit_cover_subtitle_edittext);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + R.id.edit_cover_subtitle_edittext + "' for field 'mSubtitleEditText' was not found. If this view is optional add '@Optional' annotation.");
      }
      target.mSubtitleEditText = (android.widget.EditText) view;
  }

  /**
   * Statically reset the injected views on the target {@code pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragment} to null.
   */
  public static void reset(EditCoverFragment target) {
    // Clears exactly the fields that inject assigns; a field added to one method needs a matching
    // line in the other.
    target.mCoverImage = null;
    target.mTitlePreviewTextView = null;
    target.mSubtitlePreviewTextView = null;
    target.mTitleEditText = null;
    target.mSubtitleEditText = null;
  }

}
