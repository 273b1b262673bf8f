/*
 * Binds the login layout's views to a LoginFragment. inject looks up each required view by id
 * through the finder, stores the email and password edit texts in the fragment's fields, and
 * attaches click listeners that call the fragment's Facebook, login and forgotten-password
 * handlers. A missing view stops inject with an IllegalStateException that names the affected
 * field or method. reset clears only the two stored fields.
 */
package pl.bravelio.presenter.login;

import android.view.View;

import butterknife.ButterKnife;

public class LoginFragment$$ViewInjector {
  /**
   * Lookups run in order and each throws as soon as its view is missing, so earlier fields may
   * already be set when a later view is not found.
   */
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.login.LoginFragment target, Object source) {
    View view;
    view = finder.findById(source, pl.bravelio.R.id.login_email_edittext);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.login_email_edittext + "' for field 'mEmailEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmailEditText = (android.widget.EditText) view;

    view = finder.findById(source, pl.bravelio.R.id.login_password_edittext);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.login_password_edittext + "' for field 'mPasswordEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mPasswordEditText = (android.widget.EditText) view;

    view = finder.findById(source, pl.bravelio.R.id.login_facebook);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.login_facebook + "' for method 'onFacebookClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener captures the final target, so every click on this view is forwarded
    // to the fragment's handler; the clicked view argument is ignored.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onFacebookClicked();
        }
      });

    view = finder.findById(source, pl.bravelio.R.id.login_action);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.login_action + "' for method 'onLoginAction' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onLoginAction();
        }
      });

    view = finder.findById(source, pl.bravelio.R.id.login_forget_password);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.login_forget_password + "' for method 'onForgetPasswordClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onForgetPasswordClicked();
        }
      });
  }

  /**
   * Only the edit text fields are nulled; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(pl.bravelio.presenter.login.LoginFragment target) {
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
  }
}
