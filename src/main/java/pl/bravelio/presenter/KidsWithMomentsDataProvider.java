/*
 * Holds the app-wide list of kids and the timeline moments for the kids being viewed, starting
 * from copies cached as JSON in UserPreferences and refreshing them from KidsDataProvider and
 * MomentsDataProvider. Each successful fetch writes its result back to the cache and reports it to
 * a single Listener. Changes held in a sticky MomentsChangesListEvent are replayed over freshly
 * fetched moments, and a newly posted adding change is applied at once through
 * UploadMomentsManager. Changing the media-type or tag filters, or regaining network, triggers a
 * refetch for the last viewed kid, whose id is kept both in memory and in preferences.
 */
package pl.bravelio.presenter;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentsResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.network.NetworkStateChangedEvent;
import pl.bravelio.uploadmoments.MomentChangeEvent;
import pl.bravelio.uploadmoments.MomentsChangesListEvent;
import pl.bravelio.uploadmoments.UploadMomentsManager;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Singleton
public class KidsWithMomentsDataProvider {

    private final UserPreferences mUserPreferences;
    private final KidsDataProvider mKidsDataProvider;
    private final MomentsDataProvider mMomentsDataProvider;
    private final Gson mGson;
    private final EventBus mEventBus;
    /**
     * Loaded lazily from preferences by getLastViewedKidId, and null again after logout until the
     * next read.
     */
    private String mLastViewedKidId;

    @Nonnull
    private List<Kid> mKids = Lists.newArrayList();
    @Nonnull
    private List<Moment> mMoments = Lists.newArrayList();
    private Listener mListener;
    /**
     * Only one moments fetch is live at a time: updateMoments unsubscribes the previous one before
     * starting another.
     */
    private Subscription mMomentsSubscription;
    @Inject
    UploadMomentsManager mUploadMomentsManager;
    @Inject
    AnalyticsGoogle mAnalyticsGoogle;
    /**
     * Mirrors of filteredTypes, recomputed by setMediaTypeFilter after every change.
     */
    public boolean filterPhotos = true, filterAlbums = true, filterVideos = true;

    /**
     * All three types start selected; an empty type set or tag set is sent to the API as null
     * rather than as an empty set.
     */
    private Set<String> filteredTypes = Sets.newHashSet("photo", "album", "video");
    private Set<String> filteredTags = Sets.newHashSet();

    @Inject
    public KidsWithMomentsDataProvider(UserPreferences userPreferences, KidsDataProvider kidsDataProvider,
                                       MomentsDataProvider momentsDataProvider, Gson gson, EventBus eventBus) {

        this.mUserPreferences = userPreferences;
        this.mKidsDataProvider = kidsDataProvider;
        this.mMomentsDataProvider = momentsDataProvider;
        this.mGson = gson;
        this.mEventBus = eventBus;

        // Gson returns null for a null or empty cached string, so in that case the fresh empty
        // lists stay in place.
        Type typeKidList = new TypeToken<List<Kid>>() {
        }.getType();
        List<Kid> kids = mGson.fromJson(mUserPreferences.getKidsData(), typeKidList);
        mKids = kids != null ? kids : mKids;

        Type typeMomentsList = new TypeToken<List<Moment>>() {
        }.getType();
        List<Moment> moments = mGson.fromJson(mUserPreferences.getMomentsData(), typeMomentsList);
        mMoments = moments != null ? moments : mMoments;

        // Registered last so that sticky events delivered right now see the restored lists,
        // although the injected fields are still null at this point.
        mEventBus.registerSticky(this);
    }

    /**
     * Clears memory only; the cached JSON in UserPreferences is left untouched here.
     */
    public void logout() {
        mKids = Lists.newArrayList();
        mMoments = Lists.newArrayList();
        mLastViewedKidId = null;
    }

    public String getLastViewedKidId() {
        if (mLastViewedKidId == null) {
            mLastViewedKidId = mUserPreferences.getLastViewedKidId();
        }
        return mLastViewedKidId;
    }

    /**
     * Only the first id is kept. An empty list throws from get(0), which changeKidsOnTimeline
     * guards against.
     */
    public void setLastViewedKidId(ImmutableList<String> kidGuidList) {
        mLastViewedKidId = kidGuidList.get(0);
        mUserPreferences.edit().setLastViewedKidId(mLastViewedKidId).commit();
    }

    public Kid getLastViewedKid() {
        return getKid(getLastViewedKidId());
    }

    /**
     * Example: with kids A and B, an unknown id X returns A and stores A as the last viewed kid;
     * with no kids at all the result is null and nothing is stored.
     */
    public Kid getKid(String kidGuid) {
        for (Kid kid : mKids) {
            if (kid.getGuid().equals(kidGuid)) {
                return kid;
            }
        }
        if (mKids.isEmpty()) {
            return null;
        }
        // Unknown kid: fall back to the first one and remember it as last viewed.
        Kid requestedKid = mKids.get(0);
        setLastViewedKidId(ImmutableList.of(requestedKid.getGuid()));
        return requestedKid;
    }

    public boolean changeKidOnTimeline(String choosenKidId) {
        return changeKidsOnTimeline(ImmutableList.of(choosenKidId));
    }

    /**
     * Clears the moments in memory and in the cache before fetching, so a listener reading in
     * between sees an empty timeline rather than another kid's moments. An empty list returns
     * false and changes nothing.
     */
    public boolean changeKidsOnTimeline(ImmutableList<String> chosenKidsId) {
        if (chosenKidsId.size() == 0) {
            return false;
        }
        mMoments = Lists.newArrayList();
        setLastViewedKidId(chosenKidsId);

        mUserPreferences
                .edit()
                .setMomentsData(null)
                .commit();

        updateMoments(chosenKidsId);
        return true;

    }

    @NonNull
    public List<Kid> getKids() {
        return mKids;
    }

    @NonNull
    public List<Moment> getMoments() {
        return mMoments;
    }

    /**
     * Each media item is stamped with its moment's info as it is flattened, which changes the
     * shared Media objects; the order is moment order, then media order within each moment.
     */
    public List<Media> getMediaFromMoments() {
        final List<Media> mediaList = Lists.newArrayList();
        for (Moment moment : mMoments) {
            for (Media media : moment.getMediaList()) {
                media.setMomentInfo(moment.getMoment());
                mediaList.add(media);
            }
        }
        return mediaList;
    }

    /**
     * Returns 0 both for a match at the first position and for no match at all.
     */
    public int getPositionFromMediaList(List<Media> mediaList, @Nonnull String guid) {
        Preconditions.checkNotNull(guid);
        for (int i = 0; i < mediaList.size(); i++) {
            final Media media = mediaList.get(i);
            if (guid.equals(media.getGuid())) {
                return i;
            }
        }
        return 0;
    }

    public void updateKids() {
        // A success replaces the whole kids list and the cache; a failure leaves both unchanged
        // and only reaches the listener.
        mKidsDataProvider.getKids(new rx.Observer<ApiSuccess<List<KidResponse>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mListener != null) {
                    mListener.updatingKidsFailed(e);
                }
            }

            @Override
            public void onNext(ApiSuccess<List<KidResponse>> response) {
                List<KidResponse> kidsResponse = response.getData();
                List<Kid> kids = Lists.newArrayList();
                for (KidResponse kid : kidsResponse) {
                    kids.add(kid.getKid());
                }
                mKids = kids;
                mUserPreferences.edit()
                        .setKidsData(mGson.toJson(kids))
                        .commit();
                if (mListener != null) {
                    mListener.updatedKids(kids);
                }
            }
        });
    }

    /**
     * Refetches for the last viewed kid only, and does nothing when no id is known.
     */
    private void updateMoments() {
        if (getLastViewedKidId() != null) {
            updateMoments(ImmutableList.of(getLastViewedKidId()));
        }
    }

    public void updateMoments(final ImmutableList<String> kidGuidList) {
        Preconditions.checkNotNull(kidGuidList);
        // Dropping the previous subscription keeps an older, slower response from overwriting a
        // newer one.
        if (mMomentsSubscription != null) {
            mMomentsSubscription.unsubscribe();
        }
        // Network work runs on the io scheduler and the observer runs on the main thread, where
        // mMoments and the listener are touched.
        mMomentsSubscription = getMomentsPage(kidGuidList, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<List<Moment>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mListener != null) {
                            mListener.updatingMomentsFailed(e);
                        }
                    }

                    @Override
                    public void onNext(List<Moment> momentsFromApi) {
                        // The cache stores the raw API moments; changes from the sticky event are
                        // replayed on top in memory only.
                        mUserPreferences.edit().setMomentsData(mGson.toJson(momentsFromApi)).commit();
                        MomentsChangesListEvent changesListEvent = mEventBus.getStickyEvent(MomentsChangesListEvent.class);
                        // Uses only the first kid in the list; getKid may fall back to the first
                        // known kid and reset the last viewed id.
                        Kid kid = getKid(kidGuidList.get(0));
                        if (changesListEvent != null) {
                            List<Moment> updateMoments = momentsFromApi;
                            // Changes are applied in list order, each one working on the previous
                            // result.
                            for (MomentChangeEvent changeEvent : changesListEvent.getChanges()) {
                                updateMoments = mUploadMomentsManager.updateMomentsWithChangeEvent(changeEvent, updateMoments, kid);
                            }
                            mMoments = updateMoments;
                        } else {
                            mMoments = momentsFromApi;
                        }
                        if (mListener != null) {
                            mListener.updatedMoments(mMoments, kid);
                        }
                    }
                });
    }

    /**
     * Fetches pages of 25 one after another for as long as each page is full. Example: pages of
     * 25, 25 and 10 make three requests and a 60-item list; if the last page holds exactly 25, one
     * more request returning fewer ends the chain. toList waits for every page, so nothing is
     * emitted until the last one arrives, and an error on any page fails the whole fetch.
     */
    @Nonnull
    private Observable<List<Moment>> getMomentsPage(final ImmutableList<String> kidGuidList, final int page) {
        return mMomentsDataProvider.getTimelineForManyKids(kidGuidList, (filteredTypes.isEmpty()) ? null : filteredTypes,
                (filteredTags.isEmpty() ? null : filteredTags), 25, page)
                .map(new Func1<ApiSuccess<MomentsResponse>, List<Moment>>() {
                    @Override
                    public List<Moment> call(ApiSuccess<MomentsResponse> response) {
                        return response.getData().getMoments();
                    }
                })
                .concatMap(new Func1<List<Moment>, Observable<List<Moment>>>() {
                    @Override
                    public Observable<List<Moment>> call(List<Moment> moments) {
                        // A short page, including an empty one, ends the recursion.
                        if (moments.size() < 25) {
                            return Observable.just(moments);
                        }
                        // concatWith subscribes to the next page only after this one has been
                        // emitted, which keeps the pages in order.
                        return Observable.just(moments)
                                .concatWith(getMomentsPage(kidGuidList, page + 1));
                    }
                })
                .toList()
                .map(new Func1<List<List<Moment>>, List<Moment>>() {
                    @Override
                    public List<Moment> call(List<List<Moment>> lists) {
                        List<Moment> moments = Lists.newArrayList();
                        for (List<Moment> list : lists) {
                            moments.addAll(list);
                        }
                        return moments;
                    }
                });
    }


    /**
     * EventBus calls this on the main thread for each posted MomentsChangesListEvent, and through
     * registerSticky also for the sticky one at registration; the null check on the manager skips
     * that early delivery. An adding event must carry at least one change, or the get call below
     * throws.
     */
    public void onEventMainThread(MomentsChangesListEvent changesListEvent) {
        // Only the newest change is applied to the current moments.
        if (changesListEvent.isAddingEvent() && mUploadMomentsManager != null) {
            List<MomentChangeEvent> changesList = changesListEvent.getChanges();
            MomentChangeEvent lastEvent = changesList.get(changesList.size() - 1);
            mMoments = mUploadMomentsManager.updateMomentsWithChangeEvent(lastEvent, mMoments, getLastViewedKid());
            if (mListener != null) {
                mListener.updatedMoments(mMoments, getLastViewedKid());
            }
        }
    }

    /**
     * Regaining a connection refetches the last viewed kid's moments; losing it does nothing.
     */
    public void onEvent(NetworkStateChangedEvent networkStateChangedEvent) {
        if (networkStateChangedEvent.hasNetworkConnection()) {
            updateMoments();
        }
    }

    /**
     * There is a single listener slot; setting it to null stops callbacks, since every call site
     * checks for null.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Linear search on each moment's inner guid; returns null when no moment matches.
     */
    public Moment getMoment(String momentGuid) {
        Preconditions.checkNotNull(momentGuid);
        for (Moment moment : mMoments) {
            if (momentGuid.equals(moment.getMoment().getGuid())) {
                return moment;
            }
        }
        return null;
    }

    /**
     * Updates the type set, resyncs the three public flags, then refetches with the new filter.
     */
    public void setMediaTypeFilter(String mediaType, boolean isChecked) {
        if (isChecked) {
            filteredTypes.add(mediaType);
        } else {
            filteredTypes.remove(mediaType);
        }
        filterPhotos = filteredTypes.contains("photo");
        filterAlbums = filteredTypes.contains("album");
        filterVideos = filteredTypes.contains("video");

        updateMoments();
    }

    /**
     * The selected tag ids are sent as the tag filter, and an empty set means no tag filter is
     * sent.
     */
    public void setTagFilter(String tagId, boolean isChecked) {
        if (isChecked) {
            filteredTags.add(tagId);
        } else {
            filteredTags.remove(tagId);
        }

        updateMoments();
    }

    public boolean isTagSelected(String tagId) {
        return filteredTags.contains(tagId);
    }

    /**
     * Receives the kids and moments fetch results; updatedMoments also fires after a live change
     * event.
     */
    public interface Listener {
        void updatingKidsFailed(Throwable e);

        void updatingMomentsFailed(Throwable e);

        void updatedKids(List<Kid> kids);

        void updatedMoments(List<Moment> moments, Kid kid);
    }


}
