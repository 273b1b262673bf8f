/*
 * Checks a TextView's text: when it is empty or, if flagged as an email, fails Android's email
 * pattern, it sets the error on the view and throws the checked EmptyEditTextException; otherwise
 * it clears the error.
 */
package pl.bravelio.helper;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import javax.inject.Inject;

public class EditTextHelper {

	@Inject
	public EditTextHelper() {
	}

	public static boolean isEmailValid(final CharSequence email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public void clearErrorOrSetErrorIfEmpty(final TextView editText, final CharSequence emptyErrorMessage, final boolean itsEmail)
			throws EmptyEditTextException {
		// The same message is shown for an empty field and for a malformed email.
		if (TextUtils.isEmpty(editText.getText()) || (itsEmail && !isEmailValid(editText.getText()))) {
			editText.setError(emptyErrorMessage);
			throw new EmptyEditTextException();
		} else
			editText.setError(null);
	}

	public void clearErrorOrSetErrorIfEmpty(final TextView editText, final CharSequence emptyErrorMessage)  throws EmptyEditTextException {
		this.clearErrorOrSetErrorIfEmpty(editText, emptyErrorMessage, false);
	}

	public void setError(final TextView editText, final CharSequence errorMessage) {
		// A null or empty message leaves any current error in place.
		if (!TextUtils.isEmpty(errorMessage))
			editText.setError(errorMessage);
	}

	public class EmptyEditTextException extends Exception {
		private static final long serialVersionUID = 1L;
	}
}
