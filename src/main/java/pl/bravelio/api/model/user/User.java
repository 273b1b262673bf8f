/*
 * User profile that Gson fills, mapping the firstname and url_photo_normal JSON keys onto fields.
 * The two constructors fill different subsets of fields, id and firstName being the only ones they
 * share. Neither constructor sets storage or isParentInvited, so those two fields hold values only
 * after deserialization.
 */
package pl.bravelio.api.model.user;

import com.google.gson.annotations.SerializedName;

public class User {

    private String id;

    @SerializedName("firstname")
    private String firstName;

    @SerializedName("url_photo_normal")
    private String avatarUrl;

    private String email;
    private String avatarId;

    private String isParentInvited;

    private Storage storage;

    public User(String id, String firstName, String avatarUrl) {
        this.id = id;
        this.firstName = firstName;
        this.avatarUrl = avatarUrl;
    }

    public User(String id, String firstName, String email, String avatarId) {
        this.id = id;
        this.firstName = firstName;
        this.email = email;
        this.avatarId = avatarId;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean getIsParentInvited() {
        // Any value other than "0" counts as true; a null field throws NullPointerException, and
        // both constructors leave it null.
        return !isParentInvited.equals("0");
    }

    public Storage getStorage() {
        return storage;
    }
}
