/*
 * Request body with a group name and an optional group id; the Group constructor copies both from
 * an existing group.
 */
package pl.bravelio.api.model.group;

public class GroupRequest {
    private String groupName;
    private String groupId;

    public GroupRequest(String groupName) {
        this.groupName = groupName;
    }

    public GroupRequest(String groupName, String groupId) {
        this.groupName = groupName;
        this.groupId = groupId;
    }

    /**
     * Reads the group's fields directly, so a null group throws NullPointerException.
     */
    public GroupRequest(Group group) {
        this.groupName = group.groupName;
        this.groupId = group.id;
    }
}
