/*
 * Merges the user's messages and invitations into one list of notifications, sorted from newest to
 * oldest. The constructor creates a replaying subject for each source, maps a missing payload to
 * an empty list, and hands each subject to its data provider to receive results. It then zips the
 * two streams, so a merged list is produced only once both sources have delivered.
 * NotificationBaseItem is the shared supertype that gives both item kinds a creation time to sort
 * on.
 */
package pl.bravelio.presenter.invitation_notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.api.dataprovider.MessagesDataProvider;
import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.messages.MessageResponse;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

public class NotificationPresenter {

    @Nonnull
    private final Observable<List<NotificationBaseItem>> listObservable;


    @Inject
    public NotificationPresenter(@Nonnull MessagesDataProvider messagesDataProvider, @Nonnull InviteListDataProvider inviteListDataProvider, @Nonnull
    final DateHelper dateHelper) {


        // A BehaviorSubject replays its latest value to new subscribers, so results that arrive
        // before anyone subscribes are still delivered.
        BehaviorSubject<ApiSuccess<List<MessageResponse>>> messagesSubject = BehaviorSubject.create();
        Observable<List<MessageResponse>> messagesObservable = messagesSubject.map(new Func1<ApiSuccess<List<MessageResponse>>, List<MessageResponse>>() {
            @Override public List<MessageResponse> call(ApiSuccess<List<MessageResponse>> listApiSuccess) {
                // A response with null data becomes an empty list, so the zip still emits and
                // shows only the other source's items.
                return listApiSuccess.getData() != null ? listApiSuccess.getData(): new ArrayList<MessageResponse>();
            }
        });

        BehaviorSubject<ApiSuccess<List<Invitations>>> invitationsSubject = BehaviorSubject.create();
        Observable<List<Invitations>> invitationsObservable = invitationsSubject.map(new Func1<ApiSuccess<List<Invitations>>, List<Invitations>>() {
            @Override public List<Invitations> call(ApiSuccess<List<Invitations>> listApiSuccess) {
                return listApiSuccess.getData() != null ? listApiSuccess.getData(): new ArrayList<Invitations>();
            }
        });

        // The requests start in the constructor, before any subscription, and the subjects buffer
        // whatever the providers push into them.
        messagesDataProvider.getMessages(messagesSubject);
        inviteListDataProvider.getInvitations(null, invitationsSubject);

        // zip pairs the nth list from each source. The first merged list waits for both, and a
        // later refresh of one source emits only when the other source also emits again.
        listObservable = Observable.zip(messagesObservable, invitationsObservable,
                new Func2<List<MessageResponse>, List<Invitations>, List<NotificationBaseItem>>() {

                    @Override public List<NotificationBaseItem> call(@Nonnull List<MessageResponse> messageResponses, @Nonnull List<Invitations> invitations) {
                        // The merged list is a new ArrayList, so sorting it leaves the source
                        // lists unchanged.
                        List<NotificationBaseItem> temp = new ArrayList<>();
                        temp.addAll(messageResponses);
                        temp.addAll(invitations);
                        // newest first
                        Collections.sort(temp, new Comparator<NotificationBaseItem>() {
                            @Override public int compare(NotificationBaseItem lhs, NotificationBaseItem rhs) {
                                // The comparator reads rhs into left and lhs into right, which
                                // reverses the order. With lhs at timestamp 100 and rhs at 200,
                                // left is 200 and right is 100, so it returns 1 and lhs sorts
                                // after rhs. It compares instead of subtracting, so large long
                                // differences cannot overflow an int.
                                long left = dateHelper.getTimeStamp(rhs.getCreatedTime());
                                long right = dateHelper.getTimeStamp(lhs.getCreatedTime());
                                if (left > right) {
                                    return 1;
                                } else if (left < right) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        return temp;
                    }
                });
    }

    @Nonnull
    public Observable<List<NotificationBaseItem>> getNotificationsListObservable() {
        return listObservable;
    }

    /**
     * getCreatedTime returns a string that DateHelper turns into a timestamp for sorting and into
     * relative text for display.
     */
    public static abstract class NotificationBaseItem {
        public abstract String getCreatedTime();
    }
}
