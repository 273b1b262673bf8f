/*
 * Holds a status and a list of error entries, of which getData returns only the first.
 */
package pl.bravelio.api.model.base;

import java.util.List;

public class ErrorResponse<T> {
    public String status;
    public List<ErrorData<T>> data;

    public ErrorData<T> getData() {
        // An empty list throws IndexOutOfBoundsException here, and a null list throws
        // NullPointerException.
        return data.get(0);
    }
}
