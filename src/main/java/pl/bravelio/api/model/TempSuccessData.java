/*
 * Holds a single status string in a private field.
 */
package pl.bravelio.api.model;

public class TempSuccessData {

    private String status;

}
