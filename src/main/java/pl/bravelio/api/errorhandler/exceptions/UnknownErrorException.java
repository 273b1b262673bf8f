/*
 * Signals any failure that ApiErrorHandler matched to no other type.
 */
package pl.bravelio.api.errorhandler.exceptions;

public class UnknownErrorException extends Exception {
}
