/*
 * Binds the reset screen's email field to ResetPasswordFragment.mEmailEditText and throws an
 * IllegalStateException if the id is not found in source. reset nulls the field so the fragment no
 * longer holds the view.
 */
package pl.bravelio.presenter.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class ResetPasswordFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ResetPasswordFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.reset_password_email_edittext);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558870' for field 'mEmailEditText' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mEmailEditText = (EditText) view;

    }

    public static void reset(ResetPasswordFragment target) {
        target.mEmailEditText = null;
    }
}
