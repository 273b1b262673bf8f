/*
 * Request body holding a group id together with an email and a name, all set once in the
 * constructor.
 */
package pl.bravelio.api.model.group;

public class InviteToGroupRequest {
    private String groupId;
    private String email;
    private String name;

    public InviteToGroupRequest(String groupId, String email, String name) {
        this.groupId = groupId;
        this.email = email;
        this.name = name;
    }
}
