/*
 * Signals a non-timeout network failure; unlike its siblings, an IOException.
 */
package pl.bravelio.api.errorhandler.exceptions;

import java.io.IOException;

public class NoConnectionException extends IOException {
}
