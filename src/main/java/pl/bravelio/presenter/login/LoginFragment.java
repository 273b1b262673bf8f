/*
 * Login screen that checks the email and password fields, calls UsersDataProvider.loginUser with
 * them, and passes the returned token to the hosting LoginActivity. Dagger fills the @Inject
 * fields and ButterKnife binds the @InjectView fields and @OnClick handlers. The fragment reaches
 * the activity through LoginActivity.fromActivity(getActivity()) for the title, the up button,
 * closing the keyboard, finishing, and login completion.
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
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.base.BaseFacebookLoginFragment;

import rx.Observer;

public class LoginFragment extends BaseFacebookLoginFragment {

    @Inject
    UsersDataProvider mUsersDataProvider;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    EditTextHelper mEditTextHelper;

    @InjectView(R.id.login_email_edittext)
    EditText mEmailEditText;

    @InjectView(R.id.login_password_edittext)
    EditText mPasswordEditText;

    public static Fragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected List<Object> getModules() {
        // Appends a FragmentModule built with this fragment to the superclass's module list and
        // returns that same list.
        List<Object> objects = super.getModules();
        objects.add(new FragmentModule(this));
        return objects;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.login_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginActivity loginActivity = LoginActivity.fromActivity(getActivity());
        loginActivity.setActionBarTitle(getString(R.string.login_title));
        loginActivity.setUpButtonVisibility(true);
        // Enables menu callbacks so the up button reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            // Both the platform and the app home ids finish the login activity; any other item
            // goes to the superclass.
            case android.R.id.home:
            case R.id.home:
                LoginActivity.fromActivity(getActivity()).finish();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @OnClick(R.id.login_facebook)
    public void onFacebookClicked() {
        getAnalytics().clickLoginWithFacebook();
        onFacebookLoginClicked();
    }

    @OnClick(R.id.login_action)
    public void onLoginAction() {
        getAnalytics().clickLoginWithBravelio();
        login();
        // The keyboard closes even when login() returned early because a field was empty.
        LoginActivity.fromActivity(getActivity()).closeKeyboard(getView());
    }

    @OnClick(R.id.login_forget_password)
    public void onForgetPasswordClicked() {
        startActivity(new Intent("pl.bravelio.ACTION_RESET_PASSWORD"));
    }

    private void login() {
        try {
            // The email is checked first; if it throws, the password check is skipped and no
            // request is sent.
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mEmailEditText, getString(R.string.login_error_empty_email));
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mPasswordEditText, getString(R.string.login_error_empty_password));
        } catch (EditTextHelper.EmptyEditTextException e) {
            // there is need to fill in all required fields to perform more complex action
            return;
        }
        setProgressBarVisibility(true);
        // Final because onNext captures it to pass to onLoggedIn.
        final String email = mEmailEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();
        mUsersDataProvider.loginUser(email, password, new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {
                // Hides the progress bar shown before the request started.
                setProgressBarVisibility(false);
            }

            @Override
            public void onError(Throwable e) {
                showError(e, "invalid_email", String.class);
            }

            @Override
            public void onNext(ApiSuccess<String> authenticationToken) {
                getAnalytics().actionLoggedWithBravelio();
                String token = authenticationToken.getData();
                // The token comes from the response's data; the second argument is always null
                // here, and the email is the value read before the call.
                LoginActivity.fromActivity(getActivity()).onLoggedIn(token, null, email);
            }
        });
    }
}
