/*
 * Holds a status string and a data payload of type T.
 */
package pl.bravelio.api.model.base;

public class SuccessResponse<T> {
    public String status;
    public T data;

    public T getData() {
        return data;
    }
}
