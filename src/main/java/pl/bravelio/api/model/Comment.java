/*
 * Pairs a comment's content with its author, read from the JSON keys "Comment" and "User".
 */
package pl.bravelio.api.model;

import com.google.gson.annotations.SerializedName;

import pl.bravelio.api.model.user.User;

public class Comment {
    @SerializedName("Comment")
    public CommentData commentData;

    @SerializedName("User")
    public User user;
}
