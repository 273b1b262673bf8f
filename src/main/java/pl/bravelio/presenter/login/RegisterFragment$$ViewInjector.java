/*
 * Binds the register screen's views to a RegisterFragment. inject looks up each id in source
 * through the ButterKnife Finder, stores the three text fields on the target, and attaches click
 * listeners that forward to the fragment's Facebook, register and accept-rules handlers. Every
 * lookup is required, so a missing id stops injection with an IllegalStateException that names the
 * field or method. Views bound before the failure stay assigned. reset clears only the three field
 * references and leaves the click listeners on their views.
 */
package pl.bravelio.presenter.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class RegisterFragment$$ViewInjector {
    /**
     * target must be final because the anonymous listeners below capture it and call back into it
     * on every click.
     */
    public static void inject(ButterKnife.Finder finder, final RegisterFragment target, Object source) {
        // One variable is reused for every lookup, and each null check runs before the cast or
        // listener setup, so a missing id surfaces as the descriptive exception rather than a
        // NullPointerException or ClassCastException.
        View view;
        view = finder.findById(source, R.id.register_name_edittext);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558863' for field 'mNameEditText' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mNameEditText = (EditText) view;

        view = finder.findById(source, R.id.register_email_edittext);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558864' for field 'mEmailEditText' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mEmailEditText = (EditText) view;

        view = finder.findById(source, R.id.register_password_edittext);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558865' for field 'mPasswordEditText' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mPasswordEditText = (EditText) view;

        view = finder.findById(source, R.id.register_facebook);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558867' for method 'onFacebookClicked' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The clicked view p0 is ignored and the call just forwards to the fragment. Each listener
        // holds the captured fragment for as long as the view keeps the listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onFacebookClicked();
            }
        });
        view = finder.findById(source, R.id.register_action);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558866' for method 'onRegisterAction' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onRegisterAction();
            }
        });
        view = finder.findById(source, R.id.register_accept_rules);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558868' for method 'onAcceptRulesClicked' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onAcceptRulesClicked();
            }
        });
    }

    /**
     * The clickable views were never stored in fields, so there is nothing to clear for them. Only
     * the three EditText references are nulled, so the fragment stops pointing at old views.
     */
    public static void reset(RegisterFragment target) {
        target.mNameEditText = null;
        target.mEmailEditText = null;
        target.mPasswordEditText = null;
    }
}
