/*
 * Supplies the authentication token string through a single getter, and implementations decide
 * where it comes from.
 */
package pl.bravelio.api;

public interface AuthTokenFactory {

    String getAuthToken();
}
