/*
 * Turns rejection requests into delete calls. Each InvitationData written to the subject is mapped
 * to api.deleteInvitation with its id, and the merged responses are delivered on the Android main
 * thread to whoever subscribes.
 */
package pl.bravelio.presenter.settings.share.reject_invitation;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.api.InvitationsApi;
import pl.bravelio.api.model.InvitationData;
import pl.bravelio.api.model.base.ApiSuccess;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class RejectInvitationPresenter {

    @Nonnull
    private final Observable<ApiSuccess> responseObservable;
    @Nonnull
    private final PublishSubject<InvitationData> rejectInvitationSubject = PublishSubject.create();

    @Inject
    public RejectInvitationPresenter(@Nonnull final InvitationsApi api) {
        responseObservable =
                rejectInvitationSubject.flatMap(new Func1<InvitationData, Observable<ApiSuccess>>() {
                    @Override
                    public Observable<ApiSuccess> call(InvitationData invitationData) {
                        return api.deleteInvitation(invitationData.getId());
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    @Nonnull
    public Observer<InvitationData> rejectInvitationObserver() {
        return rejectInvitationSubject;
    }

    /**
     * Returns the whole response stream, with successes arriving as onNext and failures as
     * onError.
     */
    @Nonnull
    public Observable<ApiSuccess> errorResponseObservable() {
        return responseObservable;
    }

}
