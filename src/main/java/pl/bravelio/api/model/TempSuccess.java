/*
 * Wraps a response object in a private field with no accessor.
 */
package pl.bravelio.api.model;

public class TempSuccess {

    private TempSuccessResponse response;

}
