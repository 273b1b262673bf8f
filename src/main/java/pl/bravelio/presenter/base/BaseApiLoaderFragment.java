/*
 * Base fragment for screens that call the API. It shows and hides a full-screen progress dialog,
 * routes errors to ErrorMessageHelper, and logs out when a token is rejected. Each showError
 * variant returns early when the fragment is not added, hides the progress dialog, and then shows
 * the message in the child fragment manager.
 */
package pl.bravelio.presenter.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.lang.reflect.Type;

import javax.inject.Inject;

import pl.bravelio.AppConst;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.errorhandler.exceptions.InvalidTokenException;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;

public abstract class BaseApiLoaderFragment extends BaseFragment {

    /**
     * A fixed tag lets onViewCreated find a progress dialog that the fragment manager restored
     * after recreation.
     */
    private static final String TAG_PROGRESS_DIALOG = "progress_dialog";

    private CircleProgressBarDialog mProgressBarDialog;

    @Inject @ForActivity public Context mContext;
    @Inject ErrorMessageHelper mErrorMessageHelper;
    @Inject UserPreferences mUserPreferences;
    @Inject KidsWithMomentsDataProvider mDataProvider;

    public void setProgressBarVisibility(boolean showProgress) {
        if (showProgress) {
            // Dismissing the old dialog first keeps just one on screen, since the field can only
            // track the latest.
            if (mProgressBarDialog != null) {
                mProgressBarDialog.dismiss();
            }
            mProgressBarDialog = CircleProgressBarDialog.newInstance();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Added over android.R.id.content, so it covers the whole activity content instead of
            // this fragment's view.
            ft.add(android.R.id.content, mProgressBarDialog, TAG_PROGRESS_DIALOG).commit();
        } else if (mProgressBarDialog != null) {
            mProgressBarDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // After recreation mProgressBarDialog is null, but the activity's fragment manager may
        // still hold the tagged dialog, so it is found and dismissed here.
        CircleProgressBarDialog progressDialog = (CircleProgressBarDialog) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_PROGRESS_DIALOG);
        if (progressDialog != null) progressDialog.dismiss();
        super.onViewCreated(view, savedInstanceState);
    }

    protected Object showError(final Throwable throwable,
                               final String label,
                               Type responseErrorType) {
        // Returns null when detached, so callers must handle a null result as well as the helper's
        // return value.
        if ( ! isAdded()) {
            return null;
        }
        // The error is still shown after logout starts.
        if (throwable instanceof InvalidTokenException) {
            logout();
        }
        setProgressBarVisibility(false);
        return mErrorMessageHelper.showError(throwable, label, responseErrorType, getChildFragmentManager());
    }

    protected void showError(final Throwable throwable) {
        if ( ! isAdded()) {
            return;
        }
        if (throwable instanceof InvalidTokenException) {
            logout();
        }
        setProgressBarVisibility(false);
        mErrorMessageHelper.showError(throwable, getChildFragmentManager());
    }

    public void showError(final String error) {
        // A null listener means nothing runs when the error dialog is dismissed.
        showError(error, null);
    }

    public void showError(final String error, final ErrorDialog.OnDismissListener onDismissListener) {
        if ( ! isAdded()) {
            return;
        }
        setProgressBarVisibility(false);
        mErrorMessageHelper.showError(error, getChildFragmentManager(), onDismissListener);
    }


    protected void logout() {
        // Preferences are cleared and the data provider is logged out before the activity
        // finishes, so the home screen starts with no saved session.
        mUserPreferences.edit().clear().commit();
        mDataProvider.logout();
        getActivity().finish();
        // With CLEAR_TOP, if the home activity is already in the task, the activities above it are
        // closed.
        Intent intent = AppConst.intentHome().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
