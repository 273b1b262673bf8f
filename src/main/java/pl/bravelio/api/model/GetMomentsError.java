package pl.bravelio.api.model;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Exposes the first kidId message, or null when that list is absent or empty.
 */
public class GetMomentsError {
    @Nullable
    private List<String> kidId;

    @Nullable
    public String getKidId() {
        return kidId != null && !kidId.isEmpty() ? kidId.get(0) : null;
    }
}
