/*
 * Holds one outcome: a value from fromResult or an exception from fromError. Callers check
 * isError() before reading getResult().
 */
package pl.bravelio.helper;

/**
 * Either the value a background job returned or the exception it threw.
 */
public class Result<T> {

    private final T mResult;
    private final Exception mException;

    private Result(T result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public static <T> Result<T> fromResult(T result) {
        return new Result<>(result, null);
    }

    public static <T> Result<T> fromError(Exception e) {
        return new Result<>(null, e);
    }

    /**
     * A result holding a null value still counts as success. Only a non-null exception marks an
     * error, so fromError(null) reads as success too.
     */
    public boolean isError() {
        return mException != null;
    }

    public Exception getException() {
        return mException;
    }

    public T getResult() {
        return mResult;
    }
}
