/*
 * Holds one error entry, made of a string code and a message of type T.
 */
package pl.bravelio.api.model.base;

public class ErrorData<T> {
    public String code;
    public T message;

    public T getMessage() {
        return message;
    }
}
