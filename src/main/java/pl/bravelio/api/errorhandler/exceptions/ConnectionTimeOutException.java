/*
 * Signals a network failure whose cause was a SocketTimeoutException.
 */
package pl.bravelio.api.errorhandler.exceptions;

public class ConnectionTimeOutException extends Exception {
}
