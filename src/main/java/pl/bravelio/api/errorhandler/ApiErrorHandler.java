/*
 * Turns each failed Retrofit call into a typed exception, which Retrofit throws in place of the
 * RetrofitError. Network failures are split by whether their cause is a socket timeout. For HTTP
 * failures, 401, 403 and 404 each get their own type. After that, a JSON body is read as
 * ApiErrorCode to tell token errors from validation errors, and anything else becomes
 * UnknownErrorException. ErrorMessageHelper later picks the user's message from these types.
 */
package pl.bravelio.api.errorhandler;

import java.net.SocketTimeoutException;

import pl.bravelio.api.errorhandler.exceptions.ApiValidationException;
import pl.bravelio.api.errorhandler.exceptions.ConnectionTimeOutException;
import pl.bravelio.api.errorhandler.exceptions.ForbiddenServerException;
import pl.bravelio.api.errorhandler.exceptions.InvalidTokenException;
import pl.bravelio.api.errorhandler.exceptions.NoConnectionException;
import pl.bravelio.api.errorhandler.exceptions.NotFoundServerException;
import pl.bravelio.api.errorhandler.exceptions.UnauthorizedServerException;
import pl.bravelio.api.errorhandler.exceptions.UnknownErrorException;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ApiErrorHandler implements ErrorHandler {

	private static final String JSON_MIME = "application/json";

	private static final String INVALID_TOKEN = "invalid_token";
	private static final String NO_TOKEN = "no_token";


	@Override
	public Throwable handleError(RetrofitError cause) {
		final Response response = cause.getResponse();
        Exception exception;
		if (cause.getKind() == RetrofitError.Kind.NETWORK) {

            if (cause.getCause() instanceof SocketTimeoutException){
                exception = new ConnectionTimeOutException();
            } else {
                exception = new NoConnectionException();
            }
		}
		else {
			// A missing response gives -1. That matches no status branch and, with the response
			// null, ends in UnknownErrorException.
			final int statusCode = response != null ? response.getStatus() : -1;

            if (statusCode == 401){
				exception = new UnauthorizedServerException();
			}
			else if (statusCode == 403){
				exception = new ForbiddenServerException();
			}
			else if (statusCode == 404){
				exception = new NotFoundServerException();
			}
			else if (response != null && response.getBody() != null && response.getBody().mimeType() != null
					&& response.getBody().mimeType().contains(JSON_MIME)) {
				// A mime type of "application/json; charset=UTF-8" passes the contains test.
				// getErrorCode throws IllegalStateException if the body's status is not "error".
				final ApiErrorCode errorCode = (ApiErrorCode) cause.getBodyAs(ApiErrorCode.class);
				final String errorCodeString = errorCode.getErrorCode();

				// Both token codes collapse into one InvalidTokenException; every other code keeps
				// its code and raw message.
				if (INVALID_TOKEN.equals(errorCodeString) || NO_TOKEN.equals(errorCodeString)) {
					exception = new InvalidTokenException();
				} else {
					exception = new ApiValidationException(errorCodeString, errorCode.getErrorMessage());
				}
			}
			else {
				exception = new UnknownErrorException();
			}
		}

        return exception;
    }
}
