/*
 * Gson maps the JSON key "Groupname" onto the group and the key "User" onto the user list.
 */
package pl.bravelio.api.model.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.bravelio.api.model.user.User;

public class GroupResponse {
    @SerializedName("Groupname")
    public Group group;

    @SerializedName("User")
    public List<User> users;
}
