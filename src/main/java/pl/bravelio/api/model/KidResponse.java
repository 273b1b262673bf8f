/*
 * Gson envelope that reads a single kid from the "Kid" key.
 */
package pl.bravelio.api.model;

import com.google.gson.annotations.SerializedName;

public class KidResponse {

    @SerializedName("Kid") private Kid kid;

    public Kid getKid() {
        return kid;
    }
}
