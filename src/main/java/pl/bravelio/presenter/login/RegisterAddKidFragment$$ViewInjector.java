/*
 * Binds the fragment's view fields to views found by id in a source object through a ButterKnife
 * Finder. It also wires two of those views to click handlers on the fragment. Each lookup either
 * assigns a cast view or throws when the view is absent. reset clears the same five fields.
 */
package pl.bravelio.presenter.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class RegisterAddKidFragment$$ViewInjector {
  /**
   * The lookups run in field order, so a missing view stops the binding at that point and leaves
   * the later fields unset. A view of a different type than its field fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.login.RegisterAddKidFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_add_kid_name_edittext);
    if (view == null) {
      // There is no optional path here. A null result always throws, and the message names the
      // field and the id.
      throw new IllegalStateException("Required view with id '" + R.id.register_add_kid_name_edittext + "' for field 'mNameEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNameEditText = (EditText) view;
    view = finder.findById(source, R.id.register_add_kid_born_at_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_add_kid_born_at_textview + "' for field 'mBornAtTextView' and method 'onBornAtClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBornAtTextView = (TextView) view;
    // A tap on the birth-date text opens the date picker through onBornAtClicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onBornAtClicked();
        }
      });
    view = finder.findById(source, R.id.register_add_kid_radiobtn_boy);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_add_kid_radiobtn_boy + "' for field 'mBoyRadioButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBoyRadioButton = (RadioButton) view;
    view = finder.findById(source, R.id.register_add_kid_radiobtn_girl);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_add_kid_radiobtn_girl + "' for field 'mGirlRadioButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGirlRadioButton = (RadioButton) view;
    view = finder.findById(source, R.id.register_add_kid_add_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_add_kid_add_photo + "' for field 'mAvatarImageView' and method 'onAddPhotoClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAvatarImageView = (ImageView) view;
    // A tap on the avatar image calls onAddPhotoClicked, which opens the image picker dialog.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onAddPhotoClicked();
        }
      });
  }

  /**
   * Only the five view fields are nulled. The click listeners set in inject stay on the views.
   */
  public static void reset(pl.bravelio.presenter.login.RegisterAddKidFragment target) {
    target.mNameEditText = null;
    target.mBornAtTextView = null;
    target.mBoyRadioButton = null;
    target.mGirlRadioButton = null;
    target.mAvatarImageView = null;
  }
}
