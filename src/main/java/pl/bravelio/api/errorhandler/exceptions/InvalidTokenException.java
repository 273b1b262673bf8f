/*
 * Signals an API error code of invalid_token or no_token.
 */
package pl.bravelio.api.errorhandler.exceptions;

public class InvalidTokenException extends Exception {
}
