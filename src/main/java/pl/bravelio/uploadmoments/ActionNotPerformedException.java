/*
 * Checked exception carrying an optional detail message, adding nothing beyond Exception.
 */
package pl.bravelio.uploadmoments;

public class ActionNotPerformedException extends Exception {

    public ActionNotPerformedException() {
        super();
    }

    public ActionNotPerformedException(String detailMessage) {
        super(detailMessage);
    }

}
