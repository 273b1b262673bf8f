/*
 * Holds a list of messages for each of first name, birth date and sex; each getter returns only
 * the first message, or null when the list is absent or empty.
 */
package pl.bravelio.api.model;

import android.support.annotation.Nullable;

import java.util.List;

public class AddKidError {
    @Nullable
    private List<String> firstname;

    @Nullable
    private List<String> bornAt;

    @Nullable
    private List<String> sex;

    @Nullable
    public String getFirstname() {
        return firstname!=null && !firstname.isEmpty() ? firstname.get(0) : null;
    }

    @Nullable
    public String getBornAt() {
        return bornAt != null && !bornAt.isEmpty() ? bornAt.get(0) : null;
    }

    @Nullable
    public String getSex() {
        return sex != null && !sex.isEmpty() ? sex.get(0) : null;
    }
}
