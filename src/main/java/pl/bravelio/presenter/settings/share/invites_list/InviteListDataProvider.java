/*
 * Wraps the invitation API calls so that each one runs its work on RxJava's io scheduler and
 * delivers results on the Android main thread to an Observer the caller passes in. Each method
 * returns the Subscription so the caller can stop delivery. The InvitationsApi instance arrives
 * through the constructor and is also field-injected. No state is kept between calls.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.support.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.InvitationsApi;
import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.base.ApiSuccess;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteListDataProvider {

    @Inject
    InvitationsApi mInvitationsApi;

    @Inject
    InviteListDataProvider(InvitationsApi invitationsApi) {
        mInvitationsApi = invitationsApi;
    }
    
    /**
     * The filter may be null and is passed to the API unchanged. The fragment in this package
     * always calls it with null.
     */
    public Subscription getInvitations(@Nullable String filter, Observer<ApiSuccess<List<Invitations>>> observer) {
        // subscribeOn moves the request off the UI thread and observeOn brings callbacks back to
        // it, so observers can update views directly.
        return mInvitationsApi.getInvitations(filter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription confirmInvitations(String invitationId, Observer<ApiSuccess> observer) {
        return mInvitationsApi.confirmInvitation(invitationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription rejectInvitations(String invitationId, Observer<ApiSuccess> observer) {
        return mInvitationsApi.rejectInvitation(invitationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Unlike confirm and reject, delete also needs the group id.
     */
    public Subscription deleteInvitation(String invitationId, String groupId, Observer<ApiSuccess> observer) {
        return mInvitationsApi.deleteInvitation(invitationId,groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
