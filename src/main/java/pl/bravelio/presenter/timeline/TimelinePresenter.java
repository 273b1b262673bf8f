/*
 * Drives the timeline screen. It keeps the shown kids and their moments in sync with a view
 * callback, reacts to upload progress events, and starts the add-moment, details and edit screens.
 * A view calls register with its Listener, which hooks a listener into KidsWithMomentsDataProvider
 * so refreshed kids and moments are pushed to the view. A later unregister detaches both. Upload
 * state arrives as UploadingListEvent over the EventBus, both as a sticky event read at register
 * time and as live events on the main thread.
 */
package pl.bravelio.presenter.timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.uploadinglist.UploadingListEvent;

import rx.Observer;

public class TimelinePresenter {

    private final KidsWithMomentsDataProvider mDataProvider;
    private final EventBus mEventBus;
    private final KidsDataProvider mKidsDataProvider;
    @Inject
    @ForActivity
    Context mContext;
    @Inject
    DateHelper mDateHelper;
    @Inject
    AnalyticsGoogle mAnalyticsGoogle;
    /**
     * Null before register and after unregister. Methods that check it drop view updates in that
     * state. openChooseKidDialog, startAddMomentsPage and onEditCover call it directly and need a
     * registered view.
     */
    private Listener mCallback;

    @Inject
    public TimelinePresenter(KidsWithMomentsDataProvider dataProvider, EventBus eventBus, KidsDataProvider kidsDataProvider) {
        mDataProvider = dataProvider;
        mEventBus = eventBus;
        mKidsDataProvider = kidsDataProvider;
        // Sticky registration delivers any pending UploadingListEvent at once, but mCallback is
        // still null here, so updateProgress does nothing with it.
        mEventBus.registerSticky(this);
    }

    public void register(@Nonnull Listener callback,final boolean hasSelectedKids) {
        // unregister takes the presenter off the bus, so a later register subscribes again. The
        // check avoids registering the same subscriber twice, which EventBus rejects.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        mCallback = callback;

        mDataProvider.setListener(new KidsWithMomentsDataProvider.Listener() {
            @Override
            public void updatedKids(List<Kid> kids) {
                // When the caller has no explicit kid selection, a kids refresh reloads the last
                // viewed kid's header and moments. When kids were selected, the refresh leaves the
                // timeline as it is.
                if (!hasSelectedKids) {
                    Kid kid = mDataProvider.getLastViewedKid();
                    if (kid != null) {
                        showHeaderAndGetMoments(ImmutableList.of(kid));
                        mDataProvider.updateMoments(ImmutableList.of(kid.getGuid()));
                    }
                }
            }

            @Override
            public void updatingKidsFailed(Throwable error) {}

            @Override
            public void updatedMoments(List<Moment> moments, Kid kid) {
                if (mCallback != null) {
                    // An empty list still reaches swapData after the empty view is shown, so the
                    // view receives the empty list as well.
                    if (moments.isEmpty()) {
                        mCallback.showEmptyView(kid.isMyKid());
                    }
                    mCallback.swapData(moments, mDateHelper.getCalendar(kid.getBornAt()));
                }
            }

            @Override
            public void updatingMomentsFailed(Throwable error) {}
        });

        // The cached last viewed kid is shown at once. Then updateKids fetches the kid list, and
        // its result comes back through updatedKids above.
        mCallback.showRefreshingProgressBar();
        Kid kid = mDataProvider.getLastViewedKid();
        if (kid != null) {
            showHeaderAndGetMoments(ImmutableList.of(kid));
            mDataProvider.updateMoments(ImmutableList.of(kid.getGuid()));
        }

        mDataProvider.updateKids();

        // A plain register does not replay sticky events, so the latest upload state is read here.
        // A null event makes updateProgress set the bar to NONE.
        UploadingListEvent event = mEventBus.getStickyEvent(UploadingListEvent.class);
        updateProgress(event);
    }

    public void refresh(){
        Kid kid = mDataProvider.getLastViewedKid();
        if (kid != null) {
            showHeaderAndGetMoments(ImmutableList.of(kid));
            mDataProvider.updateMoments(ImmutableList.of(kid.getGuid()));
        }
    }

    /**
     * Shows the header for the given kids and the moments the provider already holds, with the
     * calendar taken from the first kid's birth date. kidsId must be non-empty. hasOneKid counts
     * all of the provider's kids, not only the ones passed in.
     */
    private void showHeaderAndGetMoments(ImmutableList<Kid> kidsId) {
        Preconditions.checkNotNull(kidsId);

        if (mCallback != null) {
            boolean hasOneKid = mDataProvider.getKids().size() == 1;
            mCallback.showHeader(kidsId, hasOneKid);

            List<Moment> moments = mDataProvider.getMoments();

            mCallback.swapData(moments, mDateHelper.getCalendar(kidsId.get(0).getBornAt()));
        }
    }

    public void onManyKidsChosen(ArrayList<String> checkedKidsId) {
        List<Kid> allkids = mDataProvider.getKids();
        List<Kid> checkedKids = new ArrayList<>();
        // A null selection changes nothing. Kids are matched by guid in the order of
        // checkedKidsId: ids b, a over kids a, b, c give the header [b, a]. Ids with no matching
        // kid are left out of the header but still passed to changeKidsOnTimeline.
        if (checkedKidsId != null) {
            for (String id : checkedKidsId) {
                for (Kid kidFromList : allkids) {
                    if (id.equals(kidFromList.getGuid())) {
                        checkedKids.add(kidFromList);
                    }
                }
            }

            boolean isChanged = mDataProvider.changeKidsOnTimeline(ImmutableList.copyOf(checkedKidsId));
            // The header is redrawn only when the provider reports that the selection changed and
            // a view is registered.
            if (isChanged && mCallback != null) {
                showHeaderAndGetMoments(ImmutableList.copyOf(checkedKids));
            }
        }
    }

    public void unregister() {
        // Throws IllegalStateException when no callback is registered, for example on a second
        // unregister in a row.
        Preconditions.checkState(mCallback != null);
        mCallback = null;

        mDataProvider.setListener(null);
        mEventBus.unregister(this);
    }

    public void openChooseKidDialog() {
        mCallback.openChooseKidDialog();
    }

    public void openDetails(String mediaId) {
        // A last viewed kid must exist here. Whether that kid is the user's own is passed as
        // EXTRA_CAN_EDIT.
        Kid kid = mDataProvider.getLastViewedKid();

        mContext.startActivity(new Intent("pl.bravelio.ACTION_DETAILS")
                .putExtra("EXTRA_MEDIA_GUID", mediaId)
                .putExtra("EXTRA_CAN_EDIT", kid.isMyKid()));
    }

    public void openUploadMomentsBar(boolean visible) {
        if(mCallback != null) {
            mCallback.setUploadMomentsBarVisibility(visible ? UploadingStatusBar.NONE : UploadingStatusBar.CHOOSE_MEDIA);
        }
    }

    public void onTakePhotoClicked() {
        mAnalyticsGoogle.clickTakePhotoOnTimeline();
        startAddMomentsPage("pl.bravelio.ACTION_ADD_MOMENTS_TAKE_PHOTO");
    }

    public void onRecordVideoClicked() {
        mAnalyticsGoogle.clickRecordVideoOnTimeline();
        startAddMomentsPage("pl.bravelio.ACTION_ADD_MOMENTS_RECORD_VIDEO");
    }

    public void onChooseFromGalleryClicked() {
        mAnalyticsGoogle.clickChooseFromGalleryOnTimeline();
        startAddMomentsPage("pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY");
    }

    public void onCloseUploadingBarClicked() {
        // Removing the sticky event means a later register reads null and sets the bar to NONE.
        mEventBus.removeStickyEvent(UploadingListEvent.class);

        if(mCallback != null) {
            mCallback.setUploadMomentsBarVisibility(UploadingStatusBar.NONE);
        }
    }

    private void startAddMomentsPage(String action) {
        Kid kid = mDataProvider.getLastViewedKid();
        // The kid id is passed only for the user's own kid. In every other case, including when no
        // kid was viewed, the page gets null.
        String kidId = kid != null && kid.isMyKid() ? kid.getGuid() : null;
        boolean hasOnlyOneKid = mDataProvider.getKids().size() == 1;

        mCallback.startAddMomentsPage(action, kidId, hasOnlyOneKid);
    }

    public void onEditCover() {
        Kid kid = mDataProvider.getLastViewedKid();
        if (kid.isMyKid()) {
            mCallback.openChooseCover();
        }
    }

    public void onUpdateKidBackground(String avatarId) {
        Kid kid = mDataProvider.getLastViewedKid();
        // Every callback of this observer is empty, so neither success nor failure of the edit
        // changes the timeline.
        mKidsDataProvider.editKid(kid.getGuid(), avatarId, new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable throwable) {}

            @Override
            public void onNext(ApiSuccess<String> stringResponse) {}
        });
    }

    private void updateProgress(UploadingListEvent event) {
        if (mCallback != null) {

            if (event == null) {
                mCallback.setUploadMomentsBarVisibility(UploadingStatusBar.NONE);
            } else {
                if (event.isUploaded()) {
                    // Reload the timeline shortly after the upload finishes
                    Handler handler = new Handler();
                    // The Handler posts to the looper of the thread calling updateProgress. If the
                    // view has unregistered by the time refresh runs, showHeaderAndGetMoments
                    // skips the view, but updateMoments is still requested.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 600);

                    mCallback.setUploadMomentsBarVisibility(UploadingStatusBar.UPLOADING_DONE);
                } else {
                    // While an upload runs, the bar switches to progress mode before the counts
                    // are set, so each progress event refreshes both the mode and the numbers.
                    mCallback.setUploadMomentsBarVisibility(UploadingStatusBar.UPLOADING_PROGRESS);
                    mCallback.setUploadingProgress(event.getUploadedMediaCount(), event.getMediaCount(), event.getProgress());
                }
            }
        }
    }

    public void onEditKidAvatarClick() {
        Kid kid = mDataProvider.getLastViewedKid();
        // Only the user's own kid opens the edit screen, and a last viewed kid must exist.
        if (kid.isMyKid()) {
            String kidId = kid.getGuid();
            mContext.startActivity(new Intent("pl.bravelio.ACTION_EDIT_CHILD").putExtra("kid_id", kidId));
        }
    }

    /**
     * States of the upload bar passed to setUploadMomentsBarVisibility. NONE is used when there is
     * no upload event or the bar is closed.
     */
    public enum UploadingStatusBar {
        CHOOSE_MEDIA, UPLOADING_PROGRESS, UPLOADING_DONE, NONE;
    }

    /**
     * EventBus calls this on the main thread for each UploadingListEvent posted while the
     * presenter is registered.
     */
    public void onEventMainThread(UploadingListEvent event) {
        updateProgress(event);
    }

    /**
     * View side of the presenter. register receives it, and most calls to it happen only while it
     * stays registered.
     */
    public interface Listener {

        void showRefreshingProgressBar();

        void showHeader(@Nonnull ImmutableList<Kid> kids, boolean hasOnlyOneKidSelected);

        void swapData(List<Moment> moments, Calendar createdAt);

        void openChooseKidDialog();

        void showEmptyView(boolean isMyKid);

        void startAddMomentsPage(String mediaType, String kidId, boolean hasOnlyOneKid);

        void setUploadMomentsBarVisibility(UploadingStatusBar uploadingbarState);

        void setUploadingProgress(int currentMedia, int overallMediaCount, int progress);

        void openChooseCover();

    }
}
