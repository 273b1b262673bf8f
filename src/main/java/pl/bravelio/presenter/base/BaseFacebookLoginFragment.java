/*
 * Adds Facebook login to API-loading fragments. A click handler starts SimpleFacebook login, then
 * trades the Facebook access token for an app token through UsersDataProvider. The token is either
 * handed to LoginActivity or stored here. Progress shows while Facebook works and is hidden on
 * each end path. mSimpleFacebook is set in onResume and onActivityResult, so a click needs
 * onResume to have run.
 */
package pl.bravelio.presenter.base;

import android.content.Intent;

import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.listeners.OnLoginListener;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.presenter.login.LoginActivity;

import rx.Observer;

public abstract class BaseFacebookLoginFragment extends BaseApiLoaderFragment {

    /**
     * Fetched per activity, so it is refreshed whenever the fragment may be on a new one.
     */
    protected SimpleFacebook mSimpleFacebook;
    /**
     * Hides the field of the same name in BaseApiLoaderFragment; the inject adapters fill both,
     * and this class's code uses this one.
     */
    @Inject UserPreferences mUserPreferences;
    @Inject UsersDataProvider mUsersDataProvider;

    protected void onFacebookLoginClicked() {
        mSimpleFacebook.login(new OnLoginListener() {
            @Override
            public void onLogin() {
                // Progress stays shown until the backend call ends.
                loginFacebook(mSimpleFacebook.getSession().getAccessToken());
            }

            @Override
            public void onNotAcceptingPermissions(Permission.Type type) {
                // Declined permissions only hide progress; no error is shown.
                setProgressBarVisibility(false);
            }

            @Override
            public void onThinking() {
                setProgressBarVisibility(true);
            }

            @Override
            public void onException(Throwable throwable) {
                // A fixed string is shown instead of the exception's own text.
                showErrorMessage(getString(R.string.login_facebook_error));
            }

            @Override
            public void onFail(String reason) {
                showErrorMessage(reason);
            }
        });
    }

    protected void showErrorMessage(String reason) {
        showError(reason);
        setProgressBarVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSimpleFacebook = SimpleFacebook.getInstance(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Fetched again because a result can arrive before onResume has set the field for the
        // current activity.
        mSimpleFacebook = SimpleFacebook.getInstance(getActivity());
        mSimpleFacebook.onActivityResult(
                getActivity(), requestCode, resultCode, data);
    }

    protected void loginFacebook(final String facebookAccessToken) {
        mUsersDataProvider.loginFacebook(facebookAccessToken, new Observer<ApiSuccess<String>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The label and String.class are passed so ErrorMessageHelper can read the error
                // response body.
                showError(throwable, "invalid_email", String.class);
            }

            @Override
            public void onNext(ApiSuccess<String> response) {
                setProgressBarVisibility(false);
                getAnalytics().actionLoggedWithFacebook();
                String token = response.getData();
                LoginActivity loginActivity = LoginActivity.fromActivity(getActivity());
                // fromActivity gives null when the host is not a LoginActivity, and then the token
                // is stored here instead.
                if (loginActivity != null) {
                    loginActivity.onLoggedIn(token, null, null);
                } else {
                    // 1 marks the user as logged in
                    mUserPreferences.edit()
                            .setAuthToken(token)
                            .setState(UserPreferences.STATE_ADD_KID)
                            .commit();
                    // After the token is stored, the user is loaded and written into preferences.
                    mUsersDataProvider.getUserAndSetInUserPreferences();
                }
            }
        });
    }
}
