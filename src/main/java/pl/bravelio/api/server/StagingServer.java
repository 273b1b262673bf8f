/*
 * Reads the api.url system property on every call, otherwise returns a development default.
 */
package pl.bravelio.api.server;

public class StagingServer extends Server {

    @Override
    public String getBaseApiUrl() {
        return System.getProperty("api.url", "http://dev.app.example/api/");
    }
}
