/*
 * Tests the upload manager on two levels. The first test builds a manager by hand whose service
 * stub only records Bundles, then decodes each hand-off with parseExtras and applies it to a
 * one-moment timeline. The other three tests take the app's own manager from ApiTestSupport, log
 * in a fresh user with one kid, and poll sticky events and the server's moments until the queue
 * drains. Tests share only the process-wide EventBus, whose sticky events setUpDevice and tearDown
 * clear on both sides of every test.
 */
package pl.bravelio.addmoments;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentInfo;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.uploadinglist.UploadingListEvent;
import pl.bravelio.uploadmoments.MomentChangeEvent;
import pl.bravelio.uploadmoments.MomentsChangesListEvent;
import pl.bravelio.uploadmoments.UploadMomentsManager;
import pl.bravelio.uploadmoments.UploadMomentsService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.addmoments.AddMomentsTestSupport.guids;
import static pl.bravelio.addmoments.AddMomentsTestSupport.insertImage;
import static pl.bravelio.addmoments.AddMomentsTestSupport.serverMoments;
import static pl.bravelio.addmoments.AddMomentsTestSupport.writeJpeg;

/**
 * The manager's hand-off: each change goes to the service as a Bundle and comes back from
 * parseExtras as the same change; the timeline applies it to its moments before the server has
 * it. Then the upload pipeline going on after an upload that failed, uploads in a row each
 * making one moment, photos for an existing moment going to it alone, and waiting for Wi-Fi
 * when the user allows uploads on Wi-Fi only (an edit of the still-pending album is sent once it
 * is uploaded, and the timeline reloaded before that shows it).
 */
@RunWith(RobolectricTestRunner.class)
public class UploadMomentsManagerTest {

    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    /**
     * Every Bundle the stub service received, in call order; last() decodes only the newest.
     */
    private final List<Bundle> mHandedOn = new ArrayList<>();
    private UploadMomentsManager mManager;
    private List<Moment> mTimeline;
    private Kid mKid;

    @Before
    public void setUp() throws Exception {
        AddMomentsTestSupport.setUpDevice();
        // The manager is created directly instead of being taken from ApiTestSupport, so its
        // collaborators go in by reflection; the strings must match the private field names
        // exactly, or getDeclaredField throws and setUp fails.
        mManager = new UploadMomentsManager();
        set(UploadMomentsManager.class, mManager, "mEventBus", EventBus.getDefault());
        set(UploadMomentsManager.class, mManager, "mUploadMomentsService", new UploadMomentsService() {
            @Override
            public void onHandleActionExtras(Bundle extras) {
                // Records the extras instead of running them, so in the first test nothing reaches
                // the server and each change can be decoded on its own.
                mHandedOn.add(extras);
            }
        });
    }

    @After
    public void tearDown() {
        // Without this a sticky MomentsChangesListEvent or UploadingListEvent from one test would
        // satisfy the next test's idleUntil checks.
        AddMomentsTestSupport.clearEvents();
    }

    private MomentChangeEvent last() {
        // Decodes the newest recorded hand-off; with none recorded, get(-1) throws
        // IndexOutOfBoundsException.
        return UploadMomentsManager.parseExtras(mHandedOn.get(mHandedOn.size() - 1));
    }

    @Test
    public void changesComeBackFromTheirBundlesAndApplyToTheTimeline() {
        MediaUri photo = new MediaUri(Uri.parse("file:///sdcard/a.jpg"), null, MediaUri.MIMETYPE_IMAGE);
        Album album = new Album(Lists.newArrayList(photo), new Date(1420070400000L)); // 2015-01-01
        // Kid k1 is the kid whose timeline applied() rebuilds; the upload below targets only k1.
        mKid = new Gson().fromJson("{\"guid\":\"k1\",\"kind\":\"my\"}", Kid.class);
        Media media = new Media("m1", null, null, null, null, null, "http://x/m1.jpg", null);
        // The timeline starts with one moment, g1, titled "old", holding one media m1, so every
        // edit below has one moment and one media to change.
        Moment moment = new Moment(new MomentInfo("g1", "old", 0, "2014-06-01"),
                Lists.newArrayList(media), null, null);
        mTimeline = Collections.singletonList(moment);

        mManager.uploadAlbumsIntent(Collections.singletonList(album), Lists.newArrayList("k1"));
        MomentChangeEvent upload = last();
        // Action codes as the assertions pin them: 0 upload, 1 edit (with editAction 0 to 7
        // below), 2 add media.
        assertEquals(0, upload.getAction());
        assertEquals(album.getId(), upload.getAlbumsList().get(0).getId());
        assertEquals(Arrays.asList("k1"), upload.getKidsIdsList());
        // posted before the hand-off: the service reads it
        assertEquals(1, EventBus.getDefault().getStickyEvent(UploadingListEvent.class).getMediaCount());
        // For k1 the album becomes a new moment keyed by the album id and placed before g1.
        List<Moment> withNew = mManager.updateMomentsWithChangeEvent(upload, mTimeline, mKid);
        assertEquals(Arrays.asList(album.getId(), "g1"), guids(withNew));
        Kid otherKid = new Gson().fromJson("{\"guid\":\"k2\"}", Kid.class);
        // k2 is not in the upload's kids list, so its timeline keeps only the one moment.
        assertEquals(1, mManager.updateMomentsWithChangeEvent(upload, mTimeline, otherKid).size());

        mManager.addMediaIntent("g1", Collections.singletonList(album));
        MomentChangeEvent addMedia = last();
        assertEquals(2, addMedia.getAction());
        assertEquals("g1", addMedia.getMomentId());
        // The count went from 1 to 2 after a second one-photo album, so the sticky event counts
        // media across both hand-offs.
        assertEquals(2, EventBus.getDefault().getStickyEvent(UploadingListEvent.class).getMediaCount());
        // m1 plus the one added photo gives 2.
        assertEquals(2, applied().get(0).getMediaList().size());

        mManager.editTitleIntent("g1", "Beach");
        assertEquals("Beach", edit(0).getMomentInfo().getTitle());
        assertEquals("Beach", applied().get(0).getMoment().getTitle());

        mManager.editDateIntent("g1", "2015-02-03");
        assertEquals("2015-02-03", edit(1).getMomentInfo().getMomentAt());
        assertEquals("2015-02-03", applied().get(0).getMoment().getMomentAt());

        mManager.editTagsIntent("g1", Lists.newArrayList("t1"));
        assertEquals(Arrays.asList("t1"), edit(2).getTagsList());
        assertEquals(Arrays.asList("t1"), applied().get(0).getTagsList());

        MediaUri newPhoto = new MediaUri(Uri.parse("file:///sdcard/b.jpg"), null, MediaUri.MIMETYPE_IMAGE);
        mManager.updateMediaIntent("g1", "m1", newPhoto);
        assertEquals("m1", edit(3).getMediaId());
        assertEquals(newPhoto.getId(), last().getMediaUri().getId());
        // The replaced media takes the new MediaUri's id as its guid.
        assertEquals(newPhoto.getId(), applied()
                .get(0).getMediaList().get(0).getGuid());

        mManager.editKidsIntent("g1", Lists.newArrayList("k2"));
        assertEquals(Arrays.asList("k2"), edit(4).getKidsIdsList());
        // Moving g1 to kid k2 takes it out of k1's timeline, so nothing is left.
        assertTrue(applied().isEmpty());

        mManager.shareMomentIntent("g1", Lists.newArrayList("gr1"));
        assertEquals(Arrays.asList("gr1"), edit(5).getGroupsIdsList());
        // Sharing carries group ids only, with no kids list.
        assertNull(last().getKidsIdsList());

        mManager.deleteMedia("g1", "m1");
        assertEquals("m1", edit(6).getMediaId());
        assertTrue(applied().get(0).getMediaList().isEmpty());

        mManager.deleteMoment("g1");
        // Called only for its checks on action, edit code and moment id.
        edit(7);
        assertTrue(applied().isEmpty());
        // the timeline's own list is left as it was
        assertEquals("old", mTimeline.get(0).getMoment().getTitle());
    }

    /** The last change applied to the timeline's moments as the kid's timeline shows them. */
    private List<Moment> applied() {
        // Always starts from the untouched mTimeline, so each result shows the newest change
        // alone, not the changes stacked together.
        return mManager.updateMomentsWithChangeEvent(last(), mTimeline, mKid);
    }

    /**
     * Checks that the newest hand-off is an edit (action 1) of the given kind on moment g1, and
     * returns it for further checks.
     */
    private MomentChangeEvent edit(int editAction) {
        MomentChangeEvent event = last();
        assertEquals(1, event.getAction());
        assertEquals(editAction, event.getEditAction());
        assertEquals("g1", event.getMomentId());
        return event;
    }

    @Test
    public void anUploadAfterOneThatGaveUpStillRuns() throws Exception {
        // The nanoTime suffix makes a new account on each run, so the kid's server timeline starts
        // empty.
        ApiTestSupport.registerAndLogIn("fail" + System.nanoTime() + "@example.com", "Fay");
        String kid = ApiTestSupport.addKid("Ola", "2014-05-01", "female");
        UploadMomentsManager manager = ApiTestSupport.get(UploadMomentsManager.class);
        File dir = new File(ApiTestSupport.app().getExternalFilesDir(null), "fail");
        File later = writeJpeg(new File(dir, "later.jpg"), 1420070400000L);
        // a media store row not there yet: every upload of its media fails
        Uri notScanned = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);

        // the action runs its whole retry series, then gives up
        manager.uploadAlbumsIntent(Collections.singletonList(album(notScanned, 1420156800000L)), Lists.newArrayList(kid));
        // The limit is 150 seconds here, against 60 elsewhere, because the wait spans the whole
        // retry series.
        ApiTestSupport.idleUntil(() -> EventBus.getDefault().getStickyEvent(MomentsChangesListEvent.class)
                .getChanges().isEmpty(), 150000);
        assertTrue(serverMoments(kid).isEmpty());

        // the row comes; the next upload runs and takes the earlier album along
        insertImage(writeJpeg(new File(dir, "scanned.jpg"), 1420156800000L), "fail");
        // insertImage put the first row into the provider's fresh table, so it took _id 1, the row
        // notScanned points at; the earlier album can now be read.
        manager.uploadAlbumsIntent(Collections.singletonList(album(Uri.fromFile(later), later.lastModified())),
                Lists.newArrayList(kid));
        // Two moments: the album that had given up and this later one.
        ApiTestSupport.idleUntil(() -> serverMoments(kid).size() == 2, 60000);
        ApiTestSupport.idleUntil(() -> EventBus.getDefault().getStickyEvent(MomentsChangesListEvent.class)
                .getChanges().isEmpty(), 60000);
        // The uploading-list event is still posted once the change list is empty.
        assertNotNull(EventBus.getDefault().getStickyEvent(UploadingListEvent.class));
    }

    @Test
    public void uploadsInARowMakeOneMomentEachAndAddedPhotosGoToTheirMoment() throws Exception {
        ApiTestSupport.registerAndLogIn("row" + System.nanoTime() + "@example.com", "Rita");
        String kid = ApiTestSupport.addKid("Ola", "2014-05-01", "female");
        UploadMomentsManager manager = ApiTestSupport.get(UploadMomentsManager.class);
        File dir = new File(ApiTestSupport.app().getExternalFilesDir(null), "row");
        // Both uploads are queued before any idling, so the two run one after the other.
        manager.uploadAlbumsIntent(Collections.singletonList(photo(dir, "a")), Lists.newArrayList(kid));
        manager.uploadAlbumsIntent(Collections.singletonList(photo(dir, "b")), Lists.newArrayList(kid));
        ApiTestSupport.idleUntil(() -> EventBus.getDefault().getStickyEvent(MomentsChangesListEvent.class)
                .getChanges().isEmpty(), 60000);
        assertEquals(2, serverMoments(kid).size());

        // a new moment, and right after it a photo for the first one
        String old = serverMoments(kid).get(0).getMoment().getGuid();
        manager.uploadAlbumsIntent(Collections.singletonList(photo(dir, "c")), Lists.newArrayList(kid));
        // Queued right behind the new upload; photo d must join the old moment and not the new
        // one.
        manager.addMediaIntent(old, Collections.singletonList(photo(dir, "d")));
        ApiTestSupport.idleUntil(() -> EventBus.getDefault().getStickyEvent(MomentsChangesListEvent.class)
                .getChanges().isEmpty(), 60000);
        List<Moment> moments = serverMoments(kid);
        assertEquals(3, moments.size());
        for (Moment moment : moments) {
            // Expected media per moment: the old moment holds a or b plus d, so 2; the others 1.
            assertEquals(old.equals(moment.getMoment().getGuid()) ? 2 : 1, moment.getMediaList().size());
        }
        ApiTestSupport.idleFor(200);
    }

    @Test
    public void uploadsWaitForWifiWhenOnlyWifiIsAllowed() throws Exception {
        ApiTestSupport.registerAndLogIn("wifi" + System.nanoTime() + "@example.com", "Wanda");
        String kid = ApiTestSupport.addKid("Ola", "2014-05-01", "female");
        // With only-Wi-Fi on and a mobile network active, the upload has to wait.
        ApiTestSupport.get(UserPreferences.class).edit().setIsOnlyWifi(true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) ApiTestSupport.app()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        File photo = writeJpeg(new File(ApiTestSupport.app().getExternalFilesDir(null), "wifi/photo.jpg"),
                1420070400000L);

        UploadMomentsManager manager = ApiTestSupport.get(UploadMomentsManager.class);
        Album pending = album(Uri.fromFile(photo), photo.lastModified());
        manager.uploadAlbumsIntent(Collections.singletonList(pending), Lists.newArrayList(kid));
        // After 2.5 seconds on mobile the server still has nothing, which shows the upload is
        // waiting and not merely slow.
        ApiTestSupport.idleFor(2500);
        assertTrue(serverMoments(kid).isEmpty());
        // the user names the still-pending album, as the uploading list does it
        manager.editTitleIntent(pending.getId(), "Picnic");

        // Switching the active network to Wi-Fi is not enough alone; the sticky STATE_CHANGE
        // broadcast, the same one setUpDevice sends, is what the waiting pipeline reacts to.
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        ApiTestSupport.app().sendStickyBroadcast(new Intent("android.net.wifi.STATE_CHANGE"));
        // the timeline reloaded once the album is up, before the rename lands, shows the rename
        ApiTestSupport.idleUntil(() -> EventBus.getDefault().getStickyEvent(MomentsChangesListEvent.class)
                .getChanges().size() == 1, 60000);
        // Reloading while one change, the rename, is still queued.
        KidsWithMomentsDataProvider timeline = ApiTestSupport.get(KidsWithMomentsDataProvider.class);
        timeline.updateMoments(ImmutableList.of(kid));
        // A guid different from the album id means the loaded moment is the server's, not the
        // local placeholder.
        ApiTestSupport.idleUntil(() -> timeline.getMoments().size() == 1
                && !pending.getId().equals(timeline.getMoments().get(0).getMoment().getGuid()), 10000);
        // The server does not have the title yet, so "Picnic" can only come from the pending edit
        // being applied to the reloaded moment.
        assertEquals("Picnic", timeline.getMoments().get(0).getMoment().getTitle());
        // Then both the server title and an empty queue are awaited before the final check.
        ApiTestSupport.idleUntil(() -> serverMoments(kid).size() == 1
                && EventBus.getDefault().getStickyEvent(MomentsChangesListEvent.class).getChanges().isEmpty(), 60000);
        assertEquals("Picnic", serverMoments(kid).get(0).getMoment().getTitle());
        ApiTestSupport.idleFor(200);
    }

    private static NetworkInfo network(int type) {
        // A connected, available network of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    private static Album photo(File dir, String name) throws Exception {
        // Every file gets the same lastModified, so the moments it yields differ only in their
        // photos.
        File file = writeJpeg(new File(dir, name + ".jpg"), 1420070400000L);
        return album(Uri.fromFile(file), file.lastModified());
    }

    private static Album album(Uri uri, long date) {
        // One image MediaUri, with the given time as the album date.
        return new Album(Lists.newArrayList(new MediaUri(uri, null, MediaUri.MIMETYPE_IMAGE)),
                new Date(date));
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at fields declared on the given class itself, not inherited
        // ones, so type must be the declaring class.
        Field field = type.getDeclaredField(name);
        // The fields are private, so access checks must be turned off before set.
        field.setAccessible(true);
        field.set(target, value);
    }
}
