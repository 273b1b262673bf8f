/*
 * Signals an HTTP 401 response, as mapped by ApiErrorHandler.
 */
package pl.bravelio.api.errorhandler.exceptions;

public class UnauthorizedServerException extends Exception {
}
