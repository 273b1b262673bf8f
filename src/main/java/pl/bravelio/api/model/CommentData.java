/*
 * Immutable comment text with its creation time kept as a string; note the constructor takes text
 * first, then createdAt.
 */
package pl.bravelio.api.model;

public class CommentData {

    private final String createdAt;
    private final String text;

    public CommentData(String text,String createdAt){
        this.createdAt = createdAt;
        this.text = text;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public String getCommentText(){
        return text;
    }
}
