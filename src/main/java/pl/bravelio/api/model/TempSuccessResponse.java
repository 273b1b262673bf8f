/*
 * Nests a data object and a top-level status string.
 */
package pl.bravelio.api.model;

public class TempSuccessResponse {

    private TempSuccessData data;
    private String status;

}
