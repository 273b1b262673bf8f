/*
 * Unwraps an error body: getError first checks that the status equals "error", then returns the
 * message of the first error entry.
 */
package pl.bravelio.api.model.base;

import com.google.common.base.Preconditions;

public class ApiError<T> {
    public ErrorResponse<T> response;

    public T getError() {
        // Fails with IllegalStateException when the status is anything else, including null, so a
        // success body never yields an error message.
        Preconditions.checkState("error".equals(response.status), "This is NOT Error");
        return response.getData().getMessage();
    }
}
