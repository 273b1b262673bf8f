/*
 * Carries the server's error code and raw JSON message out of ApiErrorHandler; the constants are
 * codes to compare with getResponseCode, for instance as ErrorMessageHelper's exceptionCode.
 */
package pl.bravelio.api.errorhandler.exceptions;

import com.google.gson.JsonElement;

public class ApiValidationException extends Exception{
    public static final String VALIDATION = "validation";
    public static final String NO_DATA = "no_data";
    public static final String INVALID_EMAIL = "invalid_email";

    private final String responseCode;
    private final JsonElement responseMessage;
	
	public ApiValidationException(String responseCode, JsonElement responseMessage){
		this.responseCode = responseCode;
        this.responseMessage = responseMessage;
	}

    public JsonElement getResponseMessage() {
        return responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }
}
