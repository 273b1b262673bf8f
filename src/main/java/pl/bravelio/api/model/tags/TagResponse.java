/*
 * Wraps one Tag that Gson reads from the "MomentsTagname" JSON key.
 */
package pl.bravelio.api.model.tags;

import com.google.gson.annotations.SerializedName;

public class TagResponse {

    @SerializedName("MomentsTagname")
    public Tag tag;

}
