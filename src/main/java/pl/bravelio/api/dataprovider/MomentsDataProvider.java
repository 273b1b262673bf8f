/*
 * Wraps MomentsApi for timeline listings and single moments. Timeline calls return the Observable
 * unscheduled, so the caller chooses threads and subscribes. getMoment subscribes the caller's
 * observer at once, with the request on the IO scheduler and delivery on the Android main thread.
 */
package pl.bravelio.api.dataprovider;

import com.google.common.collect.ImmutableList;

import java.util.Set;

import javax.inject.Inject;

import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentsResponse;
import pl.bravelio.api.model.TimelineRequest;
import pl.bravelio.api.model.base.ApiSuccess;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentsDataProvider {

    private final MomentsApi mMomentsApi;

    public static final String FILTER_PHOTO = "photo";
    public static final String FILTER_ALBUM = "album";
    public static final String FILTER_VIDEO = "video";

    @Inject
    public MomentsDataProvider(MomentsApi momentsApi){
        mMomentsApi = momentsApi;
    }

    public Observable<ApiSuccess<MomentsResponse>> getTimelineForManyKids(
            ImmutableList<String> kidIdList, final Set<String> filtersTypes,
            Set<String> filtersTags, int limit, int page) {
        TimelineRequest request = new TimelineRequest(kidIdList, filtersTypes, filtersTags, limit, page);

        // Chooses the endpoint by kid count, and both endpoints get the same request object. With
        // exactly one id, for example [k1], the call goes to getNewTimeline. Any other size,
        // whether zero or three ids, goes to getTimeline.
        if (kidIdList.size() == 1) {
            return mMomentsApi.getNewTimeline(request);
        } else {
            return mMomentsApi.getTimeline(request);
        }
    }

    /**
     * Returns the Subscription so the caller can unsubscribe and stop the observer from receiving
     * a result that arrives after it is no longer wanted.
     */
    public Subscription getMoment(String momentGuid, Observer<ApiSuccess<Moment>> observer) {
        return mMomentsApi.getMoment(momentGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
