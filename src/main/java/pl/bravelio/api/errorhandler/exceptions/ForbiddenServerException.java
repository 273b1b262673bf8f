/*
 * Signals an HTTP 403 response, as mapped by ApiErrorHandler.
 */
package pl.bravelio.api.errorhandler.exceptions;

public class ForbiddenServerException extends Exception {
}
