/*
 * Immutable request body for editing one moment: a title, a moment time, and lists of kid, group
 * and tag ids.
 */
package pl.bravelio.api.model.moments;

import com.google.common.base.Preconditions;

import java.util.List;

public class EditMomentRequest {
    private final String momentId;
    private final String title;
    private final String momentAt;
    private final List<String> kidId;
    private final List<String> groupId;
    private final List<String> tagId;

    public EditMomentRequest(String momentId, String title, String momentAt, List<String> kidId, List<String> groupId, List<String> tagId) {
        // Only the moment id is required and a null one throws NullPointerException; every other
        // argument, including the lists, is stored as given.
        this.momentId = Preconditions.checkNotNull(momentId);
        this.title = title;
        this.momentAt = momentAt;
        this.kidId = kidId;
        this.groupId = groupId;
        this.tagId = tagId;
    }
}
