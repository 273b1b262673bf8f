/*
 * Server whose base API address is a fixed production constant.
 */
package pl.bravelio.api.server;

public class ProductionServer extends Server {

    @Override
    public String getBaseApiUrl() {
        return "https://app.example/api/";
    }
}
