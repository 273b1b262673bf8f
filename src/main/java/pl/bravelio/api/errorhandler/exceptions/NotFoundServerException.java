/*
 * Signals an HTTP 404 response, as mapped by ApiErrorHandler.
 */
package pl.bravelio.api.errorhandler.exceptions;

public class NotFoundServerException extends Exception {
}
