package pl.bravelio.api.model.messages;

/**
 * Request body with the same fields as MessagesSettings, except that the four on/off fields are
 * strings rather than ints.
 */
public class MessagesSettingsRequest {

    public String myKidsMoments;
    public int myKidsMomentsHowOften;
    public String myKidsComments;
    public int myKidsCommentsHowOften;
    public String notMyKidsMoments;
    public int notMyKidsMomentsHowOften;
    public String notMyKidsComments;
    public int notMyKidsCommentsHowOften;

}
