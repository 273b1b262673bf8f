/*
 * Immutable core data of a moment: guid, title, comment count and the moment time as a string.
 * withTitle and withMomentAt return copies that replace one value and keep the others, including
 * the comment count.
 */
package pl.bravelio.api.model;

import java.io.Serializable;

public class MomentInfo implements Serializable {

    private final String guid;
    private final String title;
    private final int commentCount;
    private final String momentAt;

    public MomentInfo(String guid, String title, int commentCount, String momentAt) {
        this.guid = guid;
        this.title = title;
        this.commentCount = commentCount;
        this.momentAt = momentAt;
    }

    public MomentInfo withTitle(String title) {
        return new MomentInfo(guid, title, commentCount, momentAt);
    }

    public MomentInfo withMomentAt(String momentAt) {
        return new MomentInfo(guid, title, commentCount, momentAt);
    }

    public String getGuid() {

        return guid;
    }

    public String getTitle() {

        return title;
    }

    public int getCommentCount() {

        return commentCount;
    }

    public String getMomentAt() {

        return momentAt;
    }
}
