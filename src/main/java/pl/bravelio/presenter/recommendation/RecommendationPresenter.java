/*
 * Holds the reactive state behind the recommendation screen: four event channels, one per sharing
 * action, and the affiliate status request. Each channel is one PublishSubject handed out twice:
 * as an Observer so the view can push clicks into it, and as an Observable so reactions can
 * subscribe. A PublishSubject only passes on items sent after a subscriber joins. The constructor
 * wires the status request to subscribe on the IO scheduler and to deliver results on the Android
 * main thread.
 */
package pl.bravelio.presenter.recommendation;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.api.UsersApi;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.user.AffiliateStatusResponse;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class RecommendationPresenter {

    @Nonnull
    private final PublishSubject<Object> sendByEmailSubject;
    @Nonnull
    private final PublishSubject<Object> sendBySmsSubject;
    @Nonnull
    private final PublishSubject<Object> shareOnFbSubject;
    @Nonnull
    private final PublishSubject<Object> copyLinkSubject;
    @Nonnull
    private final Observable<ApiSuccess<AffiliateStatusResponse>> responseObservable;

    @Inject
    public RecommendationPresenter(@Nonnull final UsersApi usersApi) {
        sendByEmailSubject = PublishSubject.create();
        sendBySmsSubject = PublishSubject.create();
        shareOnFbSubject = PublishSubject.create();
        copyLinkSubject = PublishSubject.create();

        // The chain is built once and shared, but each subscriber subscribes to it separately, so
        // whether that repeats the request depends on what UsersApi returns.
        responseObservable = usersApi.getAffiliateStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Nonnull
    public Observer<Object> sendByEmailObserver() {
        return sendByEmailSubject;
    }

    @Nonnull
    public Observable<Object> sendByEmailObservable() {
        return sendByEmailSubject;
    }

    @Nonnull
    public Observer<Object> sendBySmsObserver() {
        return sendBySmsSubject;
    }

    @Nonnull
    public Observable<Object> sendBySmsObservable() {
        return sendBySmsSubject;
    }

    @Nonnull
    public Observer<Object> shareOnFbObserver() {
        return shareOnFbSubject;
    }

    @Nonnull
    public Observable<Object> shareOnFbObservable() {
        return shareOnFbSubject;
    }

    @Nonnull
    public Observer<Object> copyLinkObserver() {
        return copyLinkSubject;
    }

    @Nonnull
    public Observable<Object> copyLinkObservable() {
        return copyLinkSubject;
    }

    @Nonnull
    public Observable<ApiSuccess<AffiliateStatusResponse>> responseObservable() {
        return responseObservable;
    }
}
