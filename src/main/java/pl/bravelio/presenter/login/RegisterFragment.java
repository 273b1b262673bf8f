/*
 * Registration screen of the login flow: it inflates the register layout, sets the title and up
 * button on the hosting LoginActivity, and reacts to the three clicks bound by its view injector.
 * The register action validates name, email and password through EditTextHelper, shows progress,
 * and sends the values to UsersDataProvider. A successful reply's token goes to
 * LoginActivity.onLoggedIn together with the typed name and email, while server validation errors
 * are mapped back onto the matching fields. Facebook sign-up is handed to the base class's
 * onFacebookLoginClicked.
 */
package pl.bravelio.presenter.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.model.RegisterError;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.presenter.base.BaseFacebookLoginFragment;

import rx.Observer;

public class RegisterFragment extends BaseFacebookLoginFragment {

    @InjectView(R.id.register_name_edittext)
    EditText mNameEditText;
    @InjectView(R.id.register_email_edittext)
    EditText mEmailEditText;
    @InjectView(R.id.register_password_edittext)
    EditText mPasswordEditText;

    @Inject
    UserPreferences mUserPreferences;
    @Inject
    UsersDataProvider mUsersDataProvider;
    @Inject
    EditTextHelper mEditTextHelper;

    public static Fragment newInstance() {
        return new RegisterFragment();
    }

    /**
     * The base list is extended in place with a FragmentModule bound to this fragment, so
     * super.getModules() must return a modifiable list or add throws.
     */
    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new FragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.register_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setHasOptionsMenu(true) is what lets onOptionsItemSelected below receive the up-button
        // click.
        LoginActivity loginActivity = LoginActivity.fromActivity(getActivity());
        loginActivity.setActionBarTitle(getString(R.string.register_title));
        loginActivity.setUpButtonVisibility(true);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The framework home id and the app's own R.id.home are handled alike. Either one finishes
        // the whole LoginActivity instead of returning to a previous fragment, and any other item
        // falls through to the base class.
        switch (itemId) {
            case android.R.id.home:
            case R.id.home:
                LoginActivity.fromActivity(getActivity()).finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.register_facebook)
    public void onFacebookClicked() {
        getAnalytics().clickRegisterWithFacebook();
        onFacebookLoginClicked();
    }

    @OnClick(R.id.register_action)
    public void onRegisterAction() {
        getAnalytics().clickRegisterWithBravelio();
        // register() returns before any network reply arrives, so the keyboard is closed right
        // after the click whether validation passed or not.
        register();
        LoginActivity.fromActivity(getActivity()).closeKeyboard(getView());
    }

    @OnClick(R.id.register_accept_rules)
    public void onAcceptRulesClicked() {
        // This opens the rules screen through an implicit intent action string, so the target
        // activity is chosen by the system's intent resolution, not by this fragment.
        startActivity(new Intent("pl.bravelio.ACTION_ACCEPT_RULES"));
    }

    private void register() {
        // The checks run in the order name, email, password. When one throws
        // EmptyEditTextException, the remaining checks are skipped and no request is sent.
        try {
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mNameEditText,
                    getString(R.string.register_error_empty_name));
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mEmailEditText,
                    getString(R.string.login_error_empty_email));
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mPasswordEditText,
                    getString(R.string.login_error_empty_password));
        } catch (EditTextHelper.EmptyEditTextException e) {
            return;
        }

        // Progress is switched on before the request, and onCompleted below switches it off.
        setProgressBarVisibility(true);
        // name and email are final because the observer captures them and passes them to
        // onLoggedIn. password is only needed for the call itself.
        final String name = mNameEditText.getText().toString();
        final String email = mEmailEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();
        mUsersDataProvider.registerUser(email, name, password, new Observer<ApiSuccess<String>>() {
            @Override
            public void onNext(ApiSuccess<String> response) {
                getAnalytics().actionRegisteredWithBravelio();
                // On a null response the method logs and returns, so no login happens, although
                // the registered analytics event above has already been sent.
                if (response == null) {
                    LogHelper.e("OnRegisterSuccess", new NullPointerException("null response"));
                    return;
                }

                String authToken = response.getData();
                LoginActivity.fromActivity(getActivity()).onLoggedIn(authToken, name, email);
            }

            @Override
            public void onCompleted() {
                setProgressBarVisibility(false);
            }

            @Override
            public void onError(Throwable e) {
                // showError is given the error key "validation" and RegisterError as the payload
                // type. A non-null result is cast and spread over the fields: its firstname
                // message goes under name, email under email, and psswd under password.
                RegisterError responseError = (RegisterError) showError(e, "validation", RegisterError.class);
                if (responseError != null) {
                    mEditTextHelper.setError(mNameEditText, responseError.getFirstname());
                    mEditTextHelper.setError(mEmailEditText, responseError.getEmail());
                    mEditTextHelper.setError(mPasswordEditText, responseError.getPsswd());
                }
            }
        });
    }
}
