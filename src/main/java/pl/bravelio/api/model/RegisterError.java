/*
 * Holds per-field registration error lists. Each getter returns the first message, or null when
 * the list is missing or empty, so ["a","b"] yields "a".
 */
package pl.bravelio.api.model;

import android.support.annotation.Nullable;

import java.util.List;

public class RegisterError {

    @Nullable private List<String> firstname;
    @Nullable private List<String> email;
    @Nullable private List<String> psswd;

    @Nullable
    public String getFirstname() {
        return firstname == null || firstname.isEmpty() ? null : firstname.get(0);
    }

    @Nullable
    public String getEmail() {
        return email == null || email.isEmpty() ? null : email.get(0);
    }

    @Nullable
    public String getPsswd() {
        return psswd == null || psswd.isEmpty() ? null : psswd.get(0);
    }
}
