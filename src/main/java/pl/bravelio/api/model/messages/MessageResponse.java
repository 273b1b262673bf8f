package pl.bravelio.api.model.messages;

import com.google.gson.annotations.SerializedName;

import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.user.User;
import pl.bravelio.presenter.invitation_notification.NotificationPresenter;

/**
 * Pairs a message with its moment and user, read from the JSON keys "Message", "Moment" and
 * "User", for the notification list base type.
 */
public class MessageResponse extends NotificationPresenter.NotificationBaseItem {
    @SerializedName("Message")
    public Message message;
    @SerializedName("Moment")
    public Moment moment;
    @SerializedName("User")
    public User user;

    @Override
    public String getCreatedTime() {
        // A response without a Message object throws NullPointerException here.
        return message.getCreatedAt();
    }
}
