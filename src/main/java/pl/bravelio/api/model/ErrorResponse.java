/*
 * Public arrays of messages for the email and first name fields.
 */
package pl.bravelio.api.model;

public class ErrorResponse {
	public String[] email;
	public String[] firstname;

}
