/*
 * Password reset screen of the login flow: it sets the LoginActivity title and up button, and it
 * adds a menu whose send item starts the reset. resetPassword requires a non-empty email, shows
 * progress, and asks UsersDataProvider to send the reset. Success shows a long toast and leaves
 * the user on this screen, while a failure goes through showError with the key "invalid_email".
 * The up or home item finishes LoginActivity.
 */
package pl.bravelio.presenter.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;

public class ResetPasswordFragment extends BaseApiLoaderFragment {

    @InjectView(R.id.reset_password_email_edittext)
    EditText mEmailEditText;

    @Inject
    UsersDataProvider mUsersDataProvider;
    @Inject
    EditTextHelper mEditTextHelper;

    public static Fragment newInstance() {
        return new ResetPasswordFragment();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new FragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reset_password_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LoginActivity loginActivity = LoginActivity.fromActivity(getActivity());
        loginActivity.setActionBarTitle(getString(R.string.reset_password_title));
        loginActivity.setUpButtonVisibility(true);
        setHasOptionsMenu(true);
    }

    /**
     * The menu only appears because onViewCreated called setHasOptionsMenu(true). It adds the send
     * item that onOptionsItemSelected handles.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.reset_password_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
            case R.id.home:
                LoginActivity.fromActivity(getActivity()).finish();
                return true;
            // Send validates the field and fires the request, then closes the keyboard whatever
            // the outcome. Returning true marks the click as consumed.
            case R.id.menu_send:
                resetPassword();
                LoginActivity.fromActivity(getActivity()).closeKeyboard(getView());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void resetPassword() {
        // With an empty email the helper throws, and the method returns without sending a request
        // or showing progress.
        try {
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mEmailEditText,
                    getString(R.string.login_error_empty_email));
        } catch (EditTextHelper.EmptyEditTextException e) {
            return;
        }

        // Progress stays visible until onCompleted hides it.
        setProgressBarVisibility(true);
        String email = mEmailEditText.getText().toString();
        mUsersDataProvider.resetPassword(email, new Observer<ApiSuccess<String>>() {
            @Override
            public void onNext(ApiSuccess<String> response) {
                // The toast is built with mContext rather than getActivity(), and the screen stays
                // open after it is shown.
                Toast.makeText(mContext,
                        getString(R.string.reset_password_success), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCompleted() {
                setProgressBarVisibility(false);
            }

            @Override
            public void onError(Throwable e) {
                // The value returned by showError is ignored. Unlike registration, no error is
                // placed on mEmailEditText, and String.class is passed as the payload type for the
                // "invalid_email" error.
                showError(e, "invalid_email", String.class);
            }
        });
    }

}
