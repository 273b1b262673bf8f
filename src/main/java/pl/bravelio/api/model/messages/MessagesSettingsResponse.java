package pl.bravelio.api.model.messages;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON "MessagesSettings" object onto this field.
 */
public class MessagesSettingsResponse {
    @SerializedName("MessagesSettings")
    public MessagesSettings settings;
}
