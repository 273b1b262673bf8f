/*
 * Wraps a success body and returns its data payload unchanged.
 */
package pl.bravelio.api.model.base;

public class ApiSuccess<T> {
    private static final String ERROR_STATUS = "error";

    public SuccessResponse<T> response;

    public T getData() {
        return response.getData();
    }
}
