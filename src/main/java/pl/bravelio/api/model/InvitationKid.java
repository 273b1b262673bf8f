/*
 * Gson wrapper that reads one kid object from the "Kid" JSON key.
 */
package pl.bravelio.api.model;

import com.google.gson.annotations.SerializedName;

public class InvitationKid {

    @SerializedName("Kid")
    public Kid kidData;

}
