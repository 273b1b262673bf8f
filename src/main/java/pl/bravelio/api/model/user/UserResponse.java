/*
 * Wraps the User that Gson reads from the "User" JSON key.
 */
package pl.bravelio.api.model.user;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("User")
    private User user;

    public User getUser() {
        return user;
    }
}
