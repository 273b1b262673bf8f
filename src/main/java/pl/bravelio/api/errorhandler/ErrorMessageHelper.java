/*
 * Shows errors to the user as an ErrorDialog and reports each shown text to AnalyticsGoogle. The
 * Throwable overloads map the exception types produced by ApiErrorHandler to string resources.
 * They then call the String overloads, which alone touch analytics and the dialog. The
 * code-matching overload lets a caller take over one ApiValidationException code, with its JSON
 * message deserialized into a type the caller chooses.
 */
package pl.bravelio.api.errorhandler;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.errorhandler.exceptions.ApiValidationException;
import pl.bravelio.api.errorhandler.exceptions.ConnectionTimeOutException;
import pl.bravelio.api.errorhandler.exceptions.ForbiddenServerException;
import pl.bravelio.api.errorhandler.exceptions.InvalidTokenException;
import pl.bravelio.api.errorhandler.exceptions.NoConnectionException;
import pl.bravelio.api.errorhandler.exceptions.NotFoundServerException;
import pl.bravelio.api.errorhandler.exceptions.UnauthorizedServerException;
import pl.bravelio.dagger.annotation.ForApplication;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.presenter.base.ErrorDialog;

public class ErrorMessageHelper {

	/**
	 * Serves both as the dialog's fragment tag and as the log tag.
	 */
	private static final String TAG_ERROR_DIALOG = "error_dialog";

	/**
	 * Dagger passes the application-scoped context here, and injects mGson and mAnalyticsGoogle
	 * only after the constructor returns, so both are null inside it.
	 */
	private final Context mContext;

	@Inject
	public ErrorMessageHelper(@ForApplication Context context) {
		mContext = context;
	}
	
	private String getString(int resourceId){
		return mContext.getString(resourceId);
	}

	@Inject AnalyticsGoogle mAnalyticsGoogle;
	@Inject Gson mGson;

    /**
     * Returns the deserialized object only when throwable is an ApiValidationException whose code
     * equals exceptionCode and whose message does not deserialize to a String. Every other case is
     * routed to a showError overload and returns null. For example, exceptionType String.class
     * turns a JSON string message straight into dialog text.
     */
    public Object showError(Throwable throwable, String exceptionCode, Type exceptionType, FragmentManager fragmentManager) {
        Preconditions.checkNotNull(throwable);
        Preconditions.checkNotNull(exceptionCode);
        Preconditions.checkNotNull(exceptionType);

        if (throwable instanceof ApiValidationException) {
            final ApiValidationException apiValidationException = (ApiValidationException) throwable;

            if (exceptionCode.equals(apiValidationException.getResponseCode())) {
                final Object e = mGson.fromJson(apiValidationException.getResponseMessage(), exceptionType);

                if (e instanceof String) {
                    showError((String) e, fragmentManager);
                    return null;
                }

                return e;
            }
        }
        showError(throwable, fragmentManager);
        return null;
    }

	public void showError(Throwable throwable, FragmentManager fragmentManager) {
        Preconditions.checkNotNull(throwable);

        if (throwable instanceof NoConnectionException) {
			showError(getString(R.string.error_message_no_internet_connection), fragmentManager);
		} else if (throwable instanceof ConnectionTimeOutException) {
			showError(getString(R.string.error_message_connection_timeout), fragmentManager);
		} else if (throwable instanceof ForbiddenServerException || throwable instanceof InvalidTokenException) {
			// Forbidden and invalid-token errors share one message; this branch and the two after
			// it also log the throwable.
			showError(getString(R.string.error_message_forbidden_invalid_token), fragmentManager);
			LogHelper.e(TAG_ERROR_DIALOG, throwable);
		} else if (throwable instanceof UnauthorizedServerException || throwable instanceof NotFoundServerException) {
			// Unauthorized (401) and not-found (404) share the not-found message.
			showError(getString(R.string.error_message_not_found_server), fragmentManager);
			LogHelper.e(TAG_ERROR_DIALOG, throwable);
		} else {
			showError(getString(R.string.error_message_unknown_error), fragmentManager);
			LogHelper.e(TAG_ERROR_DIALOG, throwable);
		}
    }

	
	public void showError(String errorText, FragmentManager fragmentManager){
		// Analytics records every call before the display check, even with empty text or a
		// destroyed FragmentManager.
		mAnalyticsGoogle.errorOccurred(errorText);

		// A dialog appears only for non-empty text on a FragmentManager that is not destroyed.
		if (!TextUtils.isEmpty(errorText) && !fragmentManager.isDestroyed()){
			ErrorDialog errorDialog = ErrorDialog.newInstance(errorText);
			errorDialog.show(fragmentManager, TAG_ERROR_DIALOG);
		}
	}
	
	/**
	 * Works like the two-argument overload, except that the listener is attached to the dialog
	 * before it is shown.
	 */
	public void showError(String errorText, FragmentManager fragmentManager, ErrorDialog.OnDismissListener listener){
		mAnalyticsGoogle.errorOccurred(errorText);

		if (!TextUtils.isEmpty(errorText) && !fragmentManager.isDestroyed()){
			ErrorDialog errorDialog = ErrorDialog.newInstance(errorText);
			errorDialog.setListener(listener);
			errorDialog.show(fragmentManager, TAG_ERROR_DIALOG);
		}
	}
}
