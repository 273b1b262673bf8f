package pl.bravelio.api.server;

/**
 * Utility class that describe Server location.
 */
public abstract class Server {

    /**
     * Root URL of the API; both shown implementations end it with a slash.
     */
    public abstract String getBaseApiUrl();
}
