/*
 * Gson page of moments read from the "Moments" key, with count read from the JSON field of the
 * same name.
 */
package pl.bravelio.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MomentsResponse {

    @SerializedName("Moments") private List<Moment> moments;
    private int count;

    public List<Moment> getMoments() {
        return moments;
    }

    public int getCount() {
        return count;
    }
}
