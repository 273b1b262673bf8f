/*
 * Holds a group's id, family id and group name, each read through a getter.
 */
package pl.bravelio.api.model.group;

public class Group {

    public String id;
    public String familyId;
    public String groupName;

    public String getId() {
        return id;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getGroupName() {
        return groupName;
    }
}
