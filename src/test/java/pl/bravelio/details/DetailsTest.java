/*
 * Drives a moment's details screen end to end with Robolectric against the server ApiTestSupport
 * starts. Before each test a fresh user gets a kid and a moment of photo, video, photo, and
 * MainActivity is set up. Once KidsWithMomentsDataProvider holds the three media, the details
 * action is delivered as a new intent for the first photo with editing allowed. Tests act through
 * menu items, through dialogs found by tag among the details fragment's child fragments, and
 * through results handed back to startActivityForResult calls. They check the outcome mostly by
 * reading the moment again from the server. The static upload, addMoment and jpeg helpers are also
 * used by CommentsTest.
 */
package pl.bravelio.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.aviary.android.feather.sdk.StandInEditorActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import de.greenrobot.event.EventBus;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.api.MediaApi;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.model.AddAlbumsRequest;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.main.MainActivity;

import retrofit.mime.TypedFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.ApiTestSupport.get;
import static pl.bravelio.ApiTestSupport.idleFor;
import static pl.bravelio.ApiTestSupport.idleUntil;

/**
 * A moment's details screen (DetailsFragment in MainActivity) against the API stand-in: a logged-in
 * user with a kid and a moment of two photos and a video, opened the way the timeline opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    private String kidId;
    private String momentId;
    /**
     * Upload ids in the order the moment is created with: photo, video, photo. Several tests
     * compare the server's media list with this order by index.
     */
    private List<String> mediaIds;
    /**
     * Kept so the details intent can be delivered to the activity that is already running, through
     * newIntent.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    @Before
    public void openMoment() throws Exception {
        // an earlier test's finished upload, still sticky on the bus, would make this app's
        // timeline reload in the middle of an edit
        EventBus.getDefault().removeAllStickyEvents();
        // A new account for each test, so the server holds only this test's kid and moment.
        ApiTestSupport.registerAndLogIn("details" + System.nanoTime() + "@example.com", "Ala");
        kidId = ApiTestSupport.addKid("Kuba", "2014-05-01", "male");
        mediaIds = Arrays.asList(upload(jpeg(), "image/jpeg"), upload(mp4(), "video/mp4"), upload(jpeg(), "image/jpeg"));
        momentId = addMoment(kidId, mediaIds);
        // Storage starts mounted; the download test unmounts it for its first step.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        final KidsWithMomentsDataProvider provider = get(KidsWithMomentsDataProvider.class);
        // The details intent is sent only after this, once the provider holds all three media of
        // the moment.
        idleUntil(() -> provider.getMediaFromMoments().size() == 3, 10000);
        // as TimelinePresenter.openDetails opens a tapped photo of the user's own kid
        controller.newIntent(new Intent("pl.bravelio.ACTION_DETAILS")
                .putExtra("EXTRA_MEDIA_GUID", mediaIds.get(0)).putExtra("EXTRA_CAN_EDIT", true));
        // Lets the details screen handle the intent and lay out its pages.
        idleFor(200);
    }

    @Test
    public void opensTheMomentTogglesTheBarsAndPlaysTheVideo() throws Exception {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.details_view_pager);
        // One page for each media item of the moment.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Beach", text(R.id.details_item_title_textview));
        // Only the year of the moment's date is checked, not its format.
        assertTrue(text(R.id.details_item_date_textview).contains("2015"));

        // a single tap on the photo hides the toolbar and the title, the next shows them again
        View page = pager.getChildAt(0);
        // The first tap hides the bars; the second, on the same view, shows them again.
        tap(page.findViewById(R.id.details_item_media_imageview));
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.details_item_title_textview).getVisibility());
        tap(page.findViewById(R.id.details_item_media_imageview));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        // A photo page shows no play button; the video page on index 1 does.
        assertEquals(View.GONE, page.findViewById(R.id.details_item_play_button).getVisibility());

        // the video's play button offers the players that can show the video's Uri
        ComponentName player = new ComponentName("org.example.player", "org.example.player.PlayerActivity");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataType("video/*");
        packages.addIntentFilterForActivity(player, filter);
        // false turns off smooth scrolling, so the video page becomes current at once.
        pager.setCurrentItem(1, false);
        idleFor(100);
        View play = pager.getChildAt(1).findViewById(R.id.details_item_play_button);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        // Passes over intents started before the chooser.
        Intent chooser = started(Intent.ACTION_CHOOSER);
        // The chooser wraps the VIEW intent in EXTRA_INTENT; its data must be the video Uri the
        // server reports for the second media item.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(serverMoment().getMediaList().get(1).getVideoUri(), view.getData());
    }

    @Test
    public void slideShowPagesOnAndTheToolbarComesBackAfterDetails() {
        menu(R.id.menu_slide_show);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.details_view_pager);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        // The slide show must turn from page 0 to page 1 by itself within the limit.
        idleUntil(() -> pager.getCurrentItem() == 1, 8000);

        activity.onBackPressed();
        idleFor(100);
        // Back leaves the details screen, so the container holds some other fragment and the
        // toolbar is shown again.
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof pl.bravelio.presenter.details.DetailsFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void editsTheTitleAndTheDate() {
        // on the middle page the pager has all its pages and does not scroll on a data swap
        ((ViewPager) activity.findViewById(R.id.details_view_pager)).setCurrentItem(1, false);
        idleFor(100);
        menu(R.id.menu_edit_title);
        // Dialogs are looked up among the details fragment's child fragments; the tag differs from
        // the delete dialog's.
        DialogFragment dialog = dialog("details_dialog");
        EditText title = (EditText) dialog.getDialog().findViewById(R.id.edit_text);
        assertEquals("Beach", title.getText().toString());

        title.setText("");
        dialog.getDialog().findViewById(R.id.dialog_ok_btn).performClick();
        // An empty title is refused with an error on the field and the dialog stays open, so the
        // same dialog is used again.
        assertNotNull(title.getError());

        title.setText("Sea");
        dialog.getDialog().findViewById(R.id.dialog_ok_btn).performClick();
        // The new title must reach the server first, then the provider's copy, then the header on
        // screen.
        idleUntil(() -> "Sea".equals(serverMoment().getMoment().getTitle()), 10000);
        // the timeline's moments and the header on screen carry the new title
        assertEquals("Sea", get(KidsWithMomentsDataProvider.class).getMoment(momentId).getMoment().getTitle());
        idleUntil(() -> "Sea".equals(text(R.id.details_item_title_textview)), 10000);

        menu(R.id.menu_edit_date);
        AlertDialog picker = (AlertDialog) dialog("date_picker_tag").getDialog();
        // The picker is searched for in the dialog's whole view tree, since it has no id here.
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        assertEquals(2015, date.getYear());
        // DatePicker months count from 0, so the 0 here is the first month, which shows as 01 in
        // the server's value below.
        date.updateDate(2016, 0, 2);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "2016-01-02".equals(serverMoment().getMoment().getMomentAt()), 10000);
        // Only the year at the end of the on-screen date is checked.
        idleUntil(() -> text(R.id.details_item_date_textview).endsWith("2016"), 10000);
    }

    @Test
    public void editsTheTags() {
        menu(R.id.menu_edit_tags);
        DialogFragment dialog = dialog("edit_tags_dialog");
        EditText name = (EditText) dialog.getDialog().findViewById(R.id.prefTagsAddTxt);
        // A one-letter tag is refused with a toast showing add_tag_error_text.
        name.setText("a");
        dialog.getDialog().findViewById(R.id.prefTagsAddBt).performClick();
        assertEquals(dialog.getString(R.string.add_tag_error_text), ShadowToast.getTextOfLatestToast());

        name.setText("holidays");
        dialog.getDialog().findViewById(R.id.prefTagsAddBt).performClick();
        final android.support.v7.widget.RecyclerView list =
                (android.support.v7.widget.RecyclerView) dialog.getDialog().findViewById(R.id.recycler_view);
        // The added tag must show as a single row in the dialog before OK sends it.
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
        dialog.getDialog().findViewById(R.id.dialog_ok_btn).performClick();

        // After OK the server moment carries exactly one tag.
        idleUntil(() -> serverMoment().getMomentsTagNameList().size() == 1, 10000);
        Tag tag = serverMoment().getMomentsTagNameList().get(0);
        assertEquals("holidays", tag.getTagName());
    }

    @Test
    public void changesTheKidsThroughTheKidsChooser() {
        // A second kid, added after the screen opened, so the chooser result names a kid the
        // moment did not have.
        String otherKid = ApiTestSupport.addKid("Ola", "2016-01-01", "female");
        menu(R.id.menu_edit_kids);
        // Passes over other for-result intents until the kids chooser.
        Intent choose = startedForResult("pl.bravelio.ACTION_CHOOSE_KIDS");
        assertEquals("pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsActivity",
                activity.getPackageManager().resolveActivity(choose, 0).activityInfo.name);

        // Delivers the chooser's result as if it returned a list with only the new kid.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("OUT_EXTRA_KIDS_LIST", new ArrayList<>(Collections.singletonList(otherKid))));
        // The moment now belongs to the new kid on the server.
        idleUntil(() -> otherKid.equals(serverMoment().getKidId()), 10000);
    }

    @Test
    public void addsPhotosToTheMomentAndIgnoresACancelledPick() throws Exception {
        // AddMomentsActivity's error exit: cancelled, with a message and no albums
        shadowOf(activity).receiveResult(pickPhotos(), Activity.RESULT_CANCELED,
                new Intent().putExtra("OUT_EXTRA_ERROR_MESSAGE", "no camera"));
        // Lets the cancelled result be handled; the count of 4 below, 3 plus 1, shows it added
        // nothing.
        idleFor(100);

        // A photo from a local file, as the gallery would hand it back.
        MediaUri photo = new MediaUri(Uri.fromFile(jpeg()), null, MediaUri.MIMETYPE_IMAGE);
        Album album = new Album(new ArrayList<>(Collections.singletonList(photo)), new Date());
        shadowOf(activity).receiveResult(pickPhotos(), Activity.RESULT_OK, new Intent()
                .putExtra("OUT_EXTRA_ALBUMS_LIST", (Serializable) new ArrayList<>(Collections.singletonList(album))));
        // Three media plus the one picked photo.
        idleUntil(() -> serverMoment().getMediaList().size() == 4, 15000);
    }

    /**
     * Each call opens the menu and the add-media dialog again and takes the choose-photo path, so
     * the two results above answer two separate requests. The pick must ask not to choose kids.
     */
    private Intent pickPhotos() {
        menu(R.id.menu_add_media);
        dialog("add_moment_details_dialog").getDialog().findViewById(R.id.dialog_add_moment_choose_photo).performClick();
        Intent pick = startedForResult("pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY");
        assertTrue(pick.getBooleanExtra("EXTRA_DONT_CHOOSE_KIDS", false));
        return pick;
    }

    @Test
    public void anEditedPhotoReplacesTheOneOnScreen() throws Exception {
        // A null action takes the next for-result intent, whatever its action.
        menu(R.id.menu_rotate);
        Intent rotate = startedForResult(null);
        menu(R.id.menu_edit_aviary);
        Intent editor = startedForResult(null);
        // "rotate" opens the same editor
        assertEquals(editor.getComponent(), rotate.getComponent());

        // the editor stand-in reads the photo from the server and hands back its copy
        Activity edited = Robolectric.buildActivity(StandInEditorActivity.class, editor).setup().get();
        // The editor activity sets RESULT_OK on its own during setup.
        assertEquals(Activity.RESULT_OK, shadowOf(edited).getResultCode());
        // Its result intent is handed back as the answer to the editor request.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, shadowOf(edited).getResultIntent());
        // A new guid at index 0 means the edited photo replaced the first one; indices 1 and 2
        // must keep their ids.
        idleUntil(() -> !serverMoment().getMediaList().get(0).getGuid().equals(mediaIds.get(0)), 15000);
        assertEquals(mediaIds.subList(1, 3), guids(serverMoment().getMediaList()).subList(1, 3));
    }

    @Test
    public void deletesThePhotoOnScreen() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.details_view_pager);
        // Page 1 is the video.
        pager.setCurrentItem(1, false);
        idleFor(100);
        menu(R.id.menu_edit_delete_media);
        DialogFragment dialog = dialog("details_dialog_tag");
        assertEquals(activity.getString(R.string.remove_media_text),
                ((TextView) dialog.getDialog().findViewById(R.id.message_confirm_text)).getText().toString());
        dialog.getDialog().findViewById(R.id.moment_confirm_delete).performClick();

        // the video on screen goes, not the photo the screen was opened with
        idleUntil(() -> serverMoment().getMediaList().size() == 2, 10000);
        // The first photo and the last one remain, in their order.
        assertEquals(Arrays.asList(mediaIds.get(0), mediaIds.get(2)), guids(serverMoment().getMediaList()));
    }

    @Test
    public void deletesTheMoment() {
        menu(R.id.menu_edit_delete_moment);
        DialogFragment dialog = dialog("details_dialog_tag");
        assertEquals(activity.getString(R.string.remove_moment_text),
                ((TextView) dialog.getDialog().findViewById(R.id.message_confirm_text)).getText().toString());
        dialog.getDialog().findViewById(R.id.moment_confirm_delete).performClick();

        // The moment is gone once the request for it fails and serverMoment returns null.
        idleUntil(() -> serverMoment() == null, 10000);
        // The provider drops the moment too.
        assertNull(get(KidsWithMomentsDataProvider.class).getMoment(momentId));
    }

    @Test
    public void downloadsEachPhotoToItsOwnFileAndSaysSo() {
        // no storage: nothing is saved, and the screen says so
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With storage unmounted, the download shows an error dialog among the details fragment's
        // children and no toast.
        menu(R.id.menu_download_moment);
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        idleUntil(() -> details.getChildFragmentManager().findFragmentByTag("error_dialog") != null, 10000);
        // Robolectric's toast record is empty, so no toast has been shown in this test so far.
        assertNull(ShadowToast.getTextOfLatestToast());
        ((DialogFragment) details.getChildFragmentManager().findFragmentByTag("error_dialog")).dismiss();

        // Storage back; the download from page 0 must end in the done toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String done = activity.getString(R.string.details_download_media_done);
        menu(R.id.menu_download_moment);
        idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()), 10000);
        ((ViewPager) activity.findViewById(R.id.details_view_pager)).setCurrentItem(2, false);
        idleFor(100);
        // A second download, now from the photo on page 2.
        menu(R.id.menu_download_moment);
        // Two toasts in all: one for each successful download.
        idleUntil(() -> ShadowToast.shownToastCount() == 2, 10000);
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        // The files are kept in a folder named after the app in external storage.
        String[] files = folder.list();
        assertEquals(2, files.length);
        // Both names begin with the moment's title and date joined by an underscore, so they
        // differ only after that prefix; the check holds whatever order list() returns.
        assertTrue(files[0].startsWith("Beach_2015-06-01") && files[1].startsWith("Beach_2015-06-01"));
    }

    // ----- helpers --------------------------------------------------------------------------

    private void menu(int id) {
        // clickMenuItem returns false if no item has this id; the idle lets the work the item
        // starts run.
        assertTrue(shadowOf(activity).clickMenuItem(id));
        idleFor(100);
    }

    private DialogFragment dialog(String tag) {
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment dialog = (DialogFragment) details.getChildFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, naming the dialog that was not found.
        assertNotNull(tag, dialog);
        return dialog;
    }

    /** The next started intent with this action, passing over others (tutorials, popups). */
    private Intent started(String action) {
        Intent intent;
        do {
            // Each call takes an intent off the queue, so those passed over are consumed; a null
            // means the queue ran out and fails with the action as the message.
            intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull(action, intent);
        } while (!action.equals(intent.getAction()));
        return intent;
    }

    private Intent startedForResult(String action) {
        Intent intent;
        do {
            // A null action accepts the first intent. When no further intent exists, the null
            // result makes .intent throw, which fails the test.
            intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (action != null && !action.equals(intent.getAction()));
        return intent;
    }

    private void tap(View view) {
        // Down and up at the same point, 50 ms apart, form one tap; the idle afterwards gives the
        // screen time to react before visibility is read.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        idleFor(400);
    }

    /**
     * Depth-first, pre-order: returns the first view of the type, this view included, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Guids in the list's order, for comparing with mediaIds.
     */
    private static List<String> guids(List<Media> media) {
        List<String> guids = new ArrayList<>();
        for (Media item : media) {
            guids.add(item.getGuid());
        }
        return guids;
    }

    /**
     * null when the request fails, which is how a deleted moment shows; any other RuntimeException
     * gives null as well.
     */
    private Moment serverMoment() {
        try {
            return get(MomentsApi.class).getMoment(momentId).toBlocking().single().getData();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A moment "Beach" of 2015-06-01 with these media, added through the app's API. */
    static String addMoment(String kidId, List<String> mediaIds) {
        // Each Media carries only its id; the other fields are null.
        List<Media> media = new ArrayList<>();
        for (String id : mediaIds) {
            media.add(new Media(id, null, null, null, null, null, null, null));
        }
        return get(MomentsApi.class).addMoment(new AddAlbumsRequest("Beach", "2015-06-01", media,
                Collections.singletonList(kidId), null)).toBlocking().single().getData();
    }

    static String upload(File file, String type) throws Exception {
        // addMedia returns a list of ids; the first is the uploaded file's.
        return get(MediaApi.class).addMedia(new TypedFile(type, file), null)
                .toBlocking().single().getData().get(0);
    }

    /** A small file that starts like a JPEG. */
    static File jpeg() throws Exception {
        return file(".jpg", new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F', 0});
    }

    /** A small file that starts like an MP4 video. */
    private static File mp4() throws Exception {
        return file(".mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0});
    }

    private static File file(String suffix, byte[] bytes) throws Exception {
        // A new temp file on each call, so files written by different calls never share a name.
        File file = File.createTempFile("media", suffix);
        // The stream is closed before the file is returned, so the bytes are on disk when an
        // upload reads them.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
