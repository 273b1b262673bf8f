/*
 * Tests each way of adding moments. Every test gets a newly registered, logged-in user with one
 * kid, builds the home screen from the app's home action, walks the screens that a timeline button
 * or a share intent opens, and then polls the test API server for that kid's moments. Several
 * tests also rebuild home and wait until its timeline lists the same moment guids. The server
 * starts once per class, while each test's user has a unique email. Waits use idleUntil with long
 * timeouts because uploads finish on background threads.
 */
package pl.bravelio.addmoments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.aviary.android.feather.sdk.StandInEditorActivity;
import com.google.common.collect.Lists;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.GroupsApi;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.group.Group;
import pl.bravelio.api.model.group.GroupRequest;
import pl.bravelio.presenter.addmoments.AddMomentsActivity;
import pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsActivity;
import pl.bravelio.presenter.gallery.GalleryActivity;
import pl.bravelio.presenter.main.MainActivity;
import pl.bravelio.presenter.share.ShareActivity;
import pl.bravelio.presenter.uploadinglist.UploadingListActivity;
import pl.bravelio.uploadmoments.MomentsChangesListEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.ApiTestSupport.idleFor;
import static pl.bravelio.ApiTestSupport.idleUntil;
import static pl.bravelio.addmoments.AddMomentsTestSupport.answer;
import static pl.bravelio.addmoments.AddMomentsTestSupport.find;
import static pl.bravelio.addmoments.AddMomentsTestSupport.giveBack;
import static pl.bravelio.addmoments.AddMomentsTestSupport.guids;
import static pl.bravelio.addmoments.AddMomentsTestSupport.insertImage;
import static pl.bravelio.addmoments.AddMomentsTestSupport.open;
import static pl.bravelio.addmoments.AddMomentsTestSupport.serverMoments;
import static pl.bravelio.addmoments.AddMomentsTestSupport.writeJpeg;

/**
 * Each way of adding moments, from the timeline's add buttons or another app's share sheet,
 * through the screens it opens, to the moment on the API stand-in and on the timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMomentsJobsTest {

    /**
     * Two capture days: the gallery groups photos by day, and photos from different days become
     * separate moments.
     */
    private static final long DAY1 = 1420106400000L; // 2015-01-01 10:00 UTC
    private static final long DAY2 = 1420279200000L; // 2015-01-03 10:00 UTC

    /**
     * The server is kept for the whole class; a unique email per test keeps each test's data
     * apart.
     */
    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    /**
     * Id of the kid added in setUp; every server check reads this kid's moments.
     */
    private String mKid;
    private File mFiles;

    @Before
    public void setUp() {
        AddMomentsTestSupport.setUpDevice();
        // System.nanoTime makes each email new, so registering never clashes with a user from an
        // earlier test on the same server.
        ApiTestSupport.registerAndLogIn("add" + System.nanoTime() + "@example.com", "Ann");
        mKid = ApiTestSupport.addKid("Ala", "2014-05-01", "female");
        // Test images and videos are written under Robolectric's external storage directory.
        mFiles = Environment.getExternalStorageDirectory();
    }

    @After
    public void tearDown() {
        // Clears the album-source properties that photoFromAFacebookAlbum sets, so later tests do
        // not start with an album source that is signed in.
        System.clearProperty("facebook.token");
        System.clearProperty("facebook.albums");
        AddMomentsTestSupport.clearEvents();
    }

    private MainActivity home() {
        // Built from the home action, the same one a finished share starts; the one-second idle
        // lets the timeline's network calls answer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent("pl.bravelio.ACTION_HOME"))
                .setup().get();
        idleFor(1000);
        return main;
    }

    private AddMomentsActivity add(MainActivity main, int button) {
        // The click starts AddMomentsActivity from the timeline, and open returns that started
        // screen.
        main.findViewById(button).performClick();
        return open(main, AddMomentsActivity.class).get();
    }

    /** Both kids get the moments: the one the timeline shows is chosen already. */
    private void chooseBothKids(Activity add) {
        ChooseKidsActivity chooser = open(add, ChooseKidsActivity.class).get();
        RecyclerView kids = (RecyclerView) chooser.findViewById(R.id.recycler_view);
        // Waits for the adapter and for the laid-out rows, because getChildAt below reads only
        // rows that are laid out.
        idleUntil(() -> kids.getAdapter().getItemCount() == 2 && kids.getChildCount() == 2, 10000);
        for (int i = 0; i < 2; i++) {
            View item = kids.getChildAt(i);
            // Clicks only kids whose selector is hidden, so the kid chosen in advance stays
            // chosen.
            if (item.findViewById(R.id.choose_kids_selector).getVisibility() != View.VISIBLE) {
                item.performClick();
            }
        }
        shadowOf(chooser).clickMenuItem(R.id.menu_accept);
        giveBack(add, chooser);
    }

    /** The camera writes the photo where it was asked to; the editor keeps it as it is. */
    private AddMomentsActivity takePhoto(MainActivity main) throws Exception {
        AddMomentsActivity add = add(main, R.id.timeline_upload_take_photo);
        // Peeking leaves the camera intent in the queue.
        Intent camera = shadowOf(add).peekNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo, dated DAY1, goes to the exact path the app put in EXTRA_OUTPUT; the result
        // then carries no data, as a camera's does when given an output Uri.
        writeJpeg(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), DAY1);
        answer(add, Activity.RESULT_OK, null);
        edit(add);
        return add;
    }

    /** The editor stand-in hands the image back as it got it. */
    private void edit(Activity add) {
        giveBack(add, open(add, StandInEditorActivity.class).get());
    }

    /** The moments reach the API stand-in; the home screen's timeline shows them. */
    private List<Moment> onServerAndTimeline(int count) {
        // Waits for the count on the server, reads the guids once, then rebuilds home and waits
        // until its timeline lists them all; containsAll lets the timeline hold other items too.
        idleUntil(() -> serverMoments(mKid).size() == count, 60000);
        List<String> server = guids(serverMoments(mKid));
        ListView timeline = (ListView) home().findViewById(android.R.id.list);
        idleUntil(() -> timelineGuids(timeline).containsAll(server), 10000);
        return serverMoments(mKid);
    }

    private static List<String> timelineGuids(ListView timeline) {
        List<String> guids = new ArrayList<>();
        ListAdapter adapter = timeline.getAdapter();
        // A null adapter gives an empty list, so the caller's wait keeps polling instead of
        // failing; rows that are not moments are skipped.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Moment) {
                guids.add(((Moment) adapter.getItem(i)).getMoment().getGuid());
            }
        }
        return guids;
    }

    /** The gallery's next screen: the gallery again (singleTop), with a new list. */
    private static RecyclerView next(ActivityController<GalleryActivity> gallery) {
        // newIntent hands the started intent to the same GalleryActivity through onNewIntent; the
        // short idle lets the new content load before its list is read.
        gallery.newIntent(shadowOf(gallery.get()).getNextStartedActivity());
        idleFor(100);
        return (RecyclerView) gallery.get().findViewById(android.R.id.list);
    }

    private static void click(RecyclerView list, int position) {
        // A row's holder exists only after the adapter has loaded and laid it out, so the wait
        // covers both.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(100);
    }

    @Test
    public void galleryPhotosOfTwoDaysBecomeTwoMoments() throws Exception {
        // A second kid makes the app ask which kids get the moments, so there is a chooser for
        // chooseBothKids.
        ApiTestSupport.addKid("Ela", "2016-02-01", "female");
        File camera = new File(mFiles, "DCIM/Camera");
        // Two photos on DAY1 and one on DAY2.
        insertImage(writeJpeg(new File(camera, "a.jpg"), DAY1), "Camera");
        insertImage(writeJpeg(new File(camera, "b.jpg"), DAY1), "Camera");
        insertImage(writeJpeg(new File(camera, "c.jpg"), DAY2), "Camera");
        MainActivity main = home();
        AddMomentsActivity add = add(main, R.id.timeline_upload_choose_photo);
        ActivityController<GalleryActivity> gallery = open(add, GalleryActivity.class);

        ListView folders = (ListView) gallery.get().findViewById(R.id.gallery_listview);
        idleUntil(() -> folders.getCount() == 3, 5000); // Facebook, Dropbox, then the folder
        // the photos gone from the MediaStore take the folder with them, and it comes back with them
        ApiTestSupport.app().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
        // A null selection deletes every image row, so the list drops back to the two fixed
        // entries.
        idleUntil(() -> folders.getCount() == 2, 5000);
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            insertImage(new File(camera, name), "Camera");
        }
        idleUntil(() -> folders.getCount() == 3, 5000);
        // Position 2 is the camera folder, after the two fixed entries.
        folders.performItemClick(null, 2, 0);
        RecyclerView grid = next(gallery); // singleTop: the same screen shows the folder
        // Five items: two day headers and three photos.
        idleUntil(() -> grid.getAdapter().getItemCount() == 5, 5000);
        // newest day first: its header, c; the first day's header, a, b
        click(grid, 2);
        // The click before this one hit position 2, the first day's header, which picks a and b;
        // position 1 is c. Three photos over two days give two moments, of one and two media.
        click(grid, 1);
        shadowOf(gallery.get()).clickMenuItem(R.id.menu_next);
        giveBack(add, gallery.get());

        chooseBothKids(add);
        giveBack(main, add);
        // Index 0 holds the single photo c, so the newer day's moment comes first.
        List<Moment> moments = onServerAndTimeline(2);
        assertEquals(1, moments.get(0).getMediaList().size());
        assertEquals(2, moments.get(1).getMediaList().size());
    }

    @Test
    public void photoAndVideoFromTheCameraWithoutAskingForTheOnlyKid() throws Exception {
        MainActivity main = home();
        AddMomentsActivity add = takePhoto(main);
        // one kid: no chooser, the timeline's kid gets the moment
        assertEquals(Lists.newArrayList(mKid), shadowOf(add).getResultIntent()
                .getStringArrayListExtra(AddMomentsActivity.OUT_EXTRA_KIDS_LIST));
        giveBack(main, add);
        onServerAndTimeline(1);

        // The video answer carries a data Uri to a file of 2048 zero bytes; the check below shows
        // the upload marks it as a video.
        add = add(main, R.id.timeline_upload_record_video);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(add).peekNextStartedActivity().getAction());
        File video = new File(mFiles, "video.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[2048]);
        answer(add, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        giveBack(main, add);
        // Index 0 is the newest moment, the video added after the photo.
        assertTrue(onServerAndTimeline(2).get(0).getMediaList().get(0).isVideo());
    }

    @Test
    public void photoFromAFacebookAlbum() throws Exception {
        // The album source reads its token and its folder of albums from these properties; each
        // subfolder, here Holidays, is one album.
        File albums = new File(mFiles, "facebook");
        writeJpeg(new File(albums, "Holidays/sea.jpg"), DAY1);
        writeJpeg(new File(albums, "Holidays/sun.jpg"), DAY2);
        System.setProperty("facebook.token", "fb-token");
        System.setProperty("facebook.albums", albums.getPath());
        MainActivity main = home();
        AddMomentsActivity add = add(main, R.id.timeline_upload_choose_photo);
        ActivityController<GalleryActivity> gallery = open(add, GalleryActivity.class);
        ((ListView) gallery.get().findViewById(R.id.gallery_listview)).performItemClick(null, 0, 0);
        // not signed in: the fragment signs in once, then lists the albums
        RecyclerView list = next(gallery);
        // One album is listed; after the next screen, its two photos.
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000);
        assertEquals("Facebook", gallery.get().getSupportActionBar().getTitle().toString());
        click(list, 0);
        RecyclerView photos = next(gallery);
        idleUntil(() -> photos.getAdapter().getItemCount() == 2, 5000);
        assertEquals("Holidays", gallery.get().getSupportActionBar().getTitle().toString());
        // The date check at the end, DAY2's day, shows that position 1 is sun.jpg.
        click(photos, 1);
        shadowOf(gallery.get()).clickMenuItem(R.id.menu_next);
        // Unlike the other flows, the gallery does not finish at once here, so the test waits
        // before taking its result.
        idleUntil(() -> gallery.get().isFinishing(), 5000);
        giveBack(add, gallery.get());
        edit(add);
        giveBack(main, add);

        // the photo keeps its Facebook date
        assertEquals("2015-01-03", onServerAndTimeline(1).get(0).getMoment().getMomentAt().substring(0, 10));
    }

    @Test
    public void fileFromDropbox() throws Exception {
        // Dated DAY2 and put in Download, outside the MediaStore folders the gallery lists.
        File picked = writeJpeg(new File(mFiles, "Download/dropbox.jpg"), DAY2);
        MainActivity main = home();
        AddMomentsActivity add = add(main, R.id.timeline_upload_choose_photo);
        ActivityController<GalleryActivity> gallery = open(add, GalleryActivity.class);
        ((ListView) gallery.get().findViewById(R.id.gallery_listview)).performItemClick(null, 1, 0);
        // Position 1, the second fixed entry, hands off to another app with ACTION_GET_CONTENT;
        // the test answers it with a file Uri.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(gallery.get()).peekNextStartedActivity().getAction());
        answer(gallery.get(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        giveBack(add, gallery.get());
        edit(add);
        giveBack(main, add);
        onServerAndTimeline(1);
    }

    @Test
    public void photosSharedFromAnotherApp() throws Exception {
        ApiTestSupport.addKid("Ela", "2016-02-01", "female");
        ArrayList<Uri> shared = Lists.newArrayList(
                Uri.fromFile(writeJpeg(new File(mFiles, "Pictures/one.jpg"), DAY1)),
                Uri.fromFile(writeJpeg(new File(mFiles, "Pictures/two.jpg"), DAY1)));
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared);
        home().finish(); // used before: the app knows the kids
        // The package manager must send a multiple-image share to AddMomentsActivity, so another
        // app's share sheet would reach it.
        assertEquals(AddMomentsActivity.class.getName(), ApiTestSupport.app().getPackageManager()
                .resolveActivity(send, 0).activityInfo.name);
        // Built straight from the share intent, with no MainActivity beneath it.
        AddMomentsActivity add = Robolectric.buildActivity(AddMomentsActivity.class, send).setup().get();
        chooseBothKids(add);

        // it uploads itself and goes home
        assertTrue(add.isFinishing());
        // The next screen started is home, through the app's home action.
        Intent home = shadowOf(add).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_HOME", home.getAction());
        // Both shared photos are dated DAY1, so they form one moment of two media.
        assertEquals(2, onServerAndTimeline(1).get(0).getMediaList().size());
    }

    @Test
    public void aShareIsHandledOnceWhenTheScreenTurns() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, Lists.newArrayList(
                        Uri.fromFile(writeJpeg(new File(mFiles, "Pictures/turn.jpg"), DAY1))));
        ActivityController<AddMomentsActivity> add = Robolectric.buildActivity(AddMomentsActivity.class, send).setup();
        // Taking the first started screen off the queue lets the check after recreate see only
        // what the new instance starts.
        assertNotNull(shadowOf(add.get()).getNextStartedActivity());
        // the kids chooser is open when the device turns: no second chooser comes up
        add.recreate();
        // Null means the recreated activity did not handle the share intent a second time.
        assertNull(shadowOf(add.get()).getNextStartedActivity());
    }

    @Test
    public void titleDateAndGroupsOfAnAlbumInTheUploadingList() throws Exception {
        // The group exists before the upload, so the share screen lists it as its only row.
        String family = addGroup();
        MainActivity main = home();
        giveBack(main, takePhoto(main));

        main.findViewById(R.id.timeline_uploading_progress_layout).performClick();
        UploadingListActivity uploading = open(main, UploadingListActivity.class).get();
        RecyclerView albums = (RecyclerView) uploading.findViewById(android.R.id.list);
        idleUntil(() -> albums.getChildCount() == 1, 5000);
        // The title and date dialogs are shown through this fragment's child fragment manager, so
        // they are looked up there by tag.
        Fragment list = uploading.getSupportFragmentManager().findFragmentById(R.id.container);

        albums.getChildAt(0).findViewById(R.id.uploading_item_choose_edit).performClick();
        idleFor(100);
        DialogFragment title = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("details_dialog");
        ((EditText) title.getView().findViewById(R.id.edit_text)).setText("Sea");
        title.getView().findViewById(R.id.dialog_ok_btn).performClick();

        albums.getChildAt(0).findViewById(R.id.uploading_item_choose_date).performClick();
        idleFor(100);
        // DatePicker months count from zero, so month 1 is February; the server check expects a
        // date starting with 2015-02-03.
        AlertDialog date = (AlertDialog) ((DialogFragment) list.getChildFragmentManager()
                .findFragmentByTag("date_picker_tag")).getDialog();
        ((DatePicker) find(date.getWindow().getDecorView(), DatePicker.class)).updateDate(2015, 1, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        albums.getChildAt(0).findViewById(R.id.uploading_item_choose_share).performClick();
        ShareActivity share = open(uploading, ShareActivity.class).get();
        idleUntil(() -> ((RecyclerView) share.findViewById(R.id.recycler_view)).getChildCount() == 1, 5000);
        // Accepting shares the album with the one listed group.
        shadowOf(share).clickMenuItem(R.id.menu_accept);

        // Polls until all four changes show on the server: one moment, its title, its date and its
        // group.
        idleUntil(() -> serverMoments(mKid).size() == 1
                && "Sea".equals(serverMoments(mKid).get(0).getMoment().getTitle())
                && serverMoments(mKid).get(0).getMoment().getMomentAt().startsWith("2015-02-03")
                && groupIds(serverMoments(mKid).get(0).getMoment().getGuid()).contains(family), 60000);
    }

    @Test
    public void aTitleTypedWhileTheUploadingListTurnsGoesToItsAlbum() throws Exception {
        MainActivity main = home();
        giveBack(main, takePhoto(main));
        main.findViewById(R.id.timeline_uploading_progress_layout).performClick();
        ActivityController<UploadingListActivity> uploading = open(main, UploadingListActivity.class);
        RecyclerView albums = (RecyclerView) uploading.get().findViewById(android.R.id.list);
        idleUntil(() -> albums.getChildCount() == 1, 5000);
        albums.getChildAt(0).findViewById(R.id.uploading_item_choose_edit).performClick();
        idleFor(100);

        // the device turns while the title dialog is open
        uploading.recreate();
        // recreate replaces the activity, so the fragment and its dialog are looked up again
        // instead of using the old references.
        Fragment list = uploading.get().getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment title = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("details_dialog");
        ((EditText) title.getView().findViewById(R.id.edit_text)).setText("Sea");
        title.getView().findViewById(R.id.dialog_ok_btn).performClick();
        // An empty change list in the last sticky MomentsChangesListEvent shows that no upload is
        // still waiting.
        idleUntil(() -> serverMoments(mKid).size() == 1
                && "Sea".equals(serverMoments(mKid).get(0).getMoment().getTitle())
                && EventBus.getDefault().getStickyEvent(MomentsChangesListEvent.class).getChanges().isEmpty(), 60000);
        // the bus delivers the last change on the main thread before the next test
        idleFor(200);
    }

    private static String addGroup() {
        // Blocks on the API call and returns the new group's id, the same kind of id groupIds
        // returns.
        return ApiTestSupport.get(GroupsApi.class).addGroup(new GroupRequest("Family")).toBlocking().single().getData();
    }

    @Test
    public void newMomentSharedWithAGroup() throws Exception {
        String family = addGroup();
        ApiTestSupport.get(UserPreferences.class).showMomentTutorial(); // seen before
        ApiTestSupport.get(UserPreferences.class).showTutorial(); // the timeline's overlay too
        MainActivity main = home();
        giveBack(main, takePhoto(main));
        String guid = onServerAndTimeline(1).get(0).getMoment().getGuid();

        // after the upload the timeline offers to share the new moment, every group checked
        ShareActivity share = open(main, ShareActivity.class).get();
        RecyclerView groups = (RecyclerView) share.findViewById(R.id.recycler_view);
        // Waits for the one group row before the person dialog is opened.
        idleUntil(() -> groups.getChildCount() == 1, 5000);

        share.findViewById(R.id.add_new_person_btn).performClick();
        idleFor(100);
        // This dialog sits on the activity's own fragment manager, not on a child one.
        DialogFragment person = (DialogFragment) share.getSupportFragmentManager().findFragmentByTag("add_to_group_tag");
        ((EditText) person.getView().findViewById(R.id.add_to_group_name_edit_text)).setText("Ola");
        ((EditText) person.getView().findViewById(R.id.add_to_group_email_edit_text)).setText("ola@example.com");
        // The dialog's list must show its one row before OK is pressed.
        idleUntil(() -> ((RecyclerView) person.getView().findViewById(R.id.recycler_view)).getChildCount() == 1, 5000);
        person.getView().findViewById(R.id.dialog_ok_btn).performClick();
        // The dialog's fragment goes away once the person is added.
        idleUntil(() -> share.getSupportFragmentManager().findFragmentByTag("add_to_group_tag") == null, 5000);

        // Registers an activity that accepts plain-text ACTION_SEND, so the share button finds a
        // target and the started intent names this component.
        ComponentName facebookApp = new ComponentName("com.facebook.katana", "com.facebook.Share");
        ShadowPackageManager packages = shadowOf(share.getPackageManager());
        packages.addActivityIfNotPresent(facebookApp);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addCategory(Intent.CATEGORY_DEFAULT);
        text.addDataType("text/plain");
        packages.addIntentFilterForActivity(facebookApp, text);
        share.findViewById(R.id.share_facebook).performClick();
        Intent facebook = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertEquals(facebookApp, facebook.getComponent());

        shadowOf(share).clickMenuItem(R.id.menu_accept);
        // Sharing reaches the server asynchronously, so the test polls the moment's groups until
        // the group appears.
        idleUntil(() -> groupIds(guid).contains(family), 60000);
    }

    private static List<String> groupIds(String momentGuid) {
        List<String> ids = new ArrayList<>();
        List<Group> groups = ApiTestSupport.get(MomentsApi.class).getMoment(momentGuid)
                .toBlocking().single().getData().getMomentsGroupList();
        // A moment with no group list gives an empty list of ids.
        for (Group group : groups != null ? groups : new ArrayList<Group>()) {
            ids.add(group.getId());
        }
        return ids;
    }
}
