/*
 * Runs the app's photo-album screens under Robolectric against a server that ApiTestSupport starts
 * once per class, and checks both what the screens show and what the server then holds. Each test
 * begins with a newly registered user who has one kid and one moment with two uploaded photos, so
 * album lists start empty. Tests build an activity, click its views, then wait with idleUntil or
 * idleFor for the asynchronous API answers before asserting. The helpers read started intents, lay
 * out recycler rows, find dialogs in child fragments and read albums back through blocking
 * AlbumsApi calls. Screens are linked by intent actions and extras spelled here as literal
 * strings, so renaming one on the app side breaks these tests.
 */
package pl.bravelio.shopping;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.AlbumsApi;
import pl.bravelio.api.MediaApi;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.model.AddAlbumsRequest;
import pl.bravelio.api.model.AlbumProduct;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.photoalbum.PhotoAlbum;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPage;
import pl.bravelio.api.model.photoalbum.UpdatePhotoAlbumRequest;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryActivity;
import pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListActivity;
import pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumActivity;
import pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumActivity;
import pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverActivity;
import pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeActivity;
import pl.bravelio.presenter.shopping.products.ShoppingActivity;
import pl.bravelio.presenter.shopping.products.ShoppingAdapter;
import pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumDialog;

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
 * The photo-album screens against the API stand-in: a logged-in user with a kid and one moment of
 * two photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumsTest {

    /**
     * Id of the kid added in user(); album creation and the gallery intents are scoped to it.
     */
    private String kidId;
    /**
     * Server ids of the two uploaded files, in upload order; they serve both as media guids and as
     * page media ids.
     */
    private List<String> photos;

    /**
     * Starts the server once for the whole class; isolation between tests comes from the fresh
     * user made before each one.
     */
    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    /**
     * The order matters: logging in first means addKid, the uploads and addMoment all run as this
     * user, and the kids provider is refreshed only after the moment exists.
     */
    @Before
    public void user() throws Exception {
        // nanoTime makes each address unique, so registering never clashes with a user from an
        // earlier test.
        ApiTestSupport.registerAndLogIn("albums" + System.nanoTime() + "@example.com", "Ala");
        kidId = ApiTestSupport.addKid("Ola", "2014-05-01", "female");
        photos = Arrays.asList(upload(), upload());
        // Only the guid is set on each Media, which is all the moment needs to link the uploaded
        // files.
        List<Media> media = Arrays.asList(media(photos.get(0)), media(photos.get(1)));
        get(MomentsApi.class).addMoment(new AddAlbumsRequest("Beach", "2015-06-01", media,
                Collections.singletonList(kidId), null)).toBlocking().single();
        final KidsWithMomentsDataProvider kids = get(KidsWithMomentsDataProvider.class);
        kids.updateKids();
        // Screens read kids from this shared provider, so waiting for exactly one kid keeps them
        // from seeing an empty list.
        idleUntil(() -> kids.getKids().size() == 1, 10000);
        get(UserPreferences.class).showAlbumTutorial();
    }

    /**
     * Runs the shop screen's create button through both branches and a failed request, and checks
     * the price formatting.
     */
    @Test
    public void shopShowsProductsAndLeadsToCreateOrList() {
        ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.shopping_view_pager);
        // The pager fills only after the products arrive, and a page view must exist before its
        // children can be read.
        idleUntil(() -> pager.getAdapter().getCount() == 2 && pager.getChildCount() > 0, 10000);
        View page = pager.getChildAt(0);
        TextView price = (TextView) page.findViewById(R.id.shopping_price);
        assertEquals("od 49 z\u0142", price.getText().toString());
        // "od 49 zł" is eight characters, so getSpans over 0..8 covers the whole text; a start of
        // 3 skips "od " and enlarges just the amount and currency.
        RelativeSizeSpan[] spans = ((Spanned) price.getText()).getSpans(0, 8, RelativeSizeSpan.class);
        assertEquals(3, ((Spanned) price.getText()).getSpanStart(spans[0]));
        assertEquals("Stw\u00f3rz album", text(page, R.id.shopping_create));

        // no album yet: the create form; with one: the list
        page.findViewById(R.id.shopping_create).performClick();
        // started() waits for the intent, because the button first asks the server whether any
        // album exists.
        assertEquals("pl.bravelio.ACTION_ALBUM_INFO", started(activity).getAction());
        final View overlay = activity.findViewById(R.id.empty_progress);
        assertEquals(View.GONE, overlay.getVisibility());
        // Creating one album on the server is enough to switch the same button to the album list.
        createAlbum(20);
        page.findViewById(R.id.shopping_create).performClick();
        assertEquals("pl.bravelio.ACTION_ALBUM_LIST", started(activity).getAction());

        // a failed request takes the overlay down too
        get(UserPreferences.class).edit().setAuthToken("no-such-token").commit();
        page.findViewById(R.id.shopping_create).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idleUntil(() -> overlay.getVisibility() == View.GONE, 10000);

        // a price shorter than the enlarged part is shown plain
        ((ShoppingAdapter.ViewHolder) page.getTag()).bind(new AlbumProduct("1", "t", "d", "49", null, "b", null));
        assertEquals("49", price.getText().toString());
    }

    /**
     * Checks edit, order and delete on the album list, including the confirm dialog and the rule
     * for ordered albums.
     */
    @Test
    public void albumListDeletesAfterConfirmingAndExplainsWebAlbums() {
        String web = createAlbum(20);
        get(AlbumsApi.class).orderAlbum(web).toBlocking().single();
        String own = createAlbum(30);
        ActivityController<AlbumListActivity> controller = Robolectric.buildActivity(AlbumListActivity.class).setup();
        AlbumListActivity activity = controller.get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.album_list_recycle);
        // Both albums must be listed before rows are read; row 0 is the ordered album and row 1
        // the own one, as the later id checks confirm.
        idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000);

        row(list, 0).findViewById(R.id.edit_album).performClick();
        assertNotNull(dialog(activity, "ALBUM_LIST_EDIT_DIALOG_TAG"));
        // The ordered album's edit tap only shows the dialog, so no activity may have been
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(list, 1).findViewById(R.id.edit_album).performClick();
        Intent edit = started(activity);
        assertEquals("pl.bravelio.ACTION_EDIT_ALBUM", edit.getAction());
        assertEquals(own, edit.getStringExtra("EXTRA_ALBUM_ID"));
        row(list, 1).findViewById(R.id.order_album).performClick();
        assertNotNull(dialog(activity, "ALBUM_LIST_ORDER_DIALOG_TAG"));

        // cancelling keeps the album, confirming deletes it and reloads the list
        row(list, 1).findViewById(R.id.album_list_remove).performClick();
        click(dialog(activity, "CONFIRM_REMOVE_DIALOG_TAG"), R.id.delete_dialog_dismiss);
        // A fixed wait, since a delete sent by mistake would have no UI sign to wait for before
        // counting the server's albums.
        idleFor(300);
        assertEquals(2, serverAlbums().size());
        row(list, 1).findViewById(R.id.album_list_remove).performClick();
        click(dialog(activity, "CONFIRM_REMOVE_DIALOG_TAG"), R.id.delete_dialog_confirm);
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
        // Only the ordered album is left, proving the confirmed delete hit the right row.
        assertEquals(web, serverAlbums().get(0).getPhotoAlbum().getId());
    }

    @Test
    public void createAlbumPicksPhotosFillsThePagesAndOpensTheEditor() {
        // Built without visible(), so the first tap lands before the page variants have loaded.
        ActivityController<CreateAlbumActivity> controller = Robolectric.buildActivity(CreateAlbumActivity.class)
                .create().start().postCreate(null).resume();
        CreateAlbumActivity activity = controller.get();
        // a tap before the pages have loaded starts nothing; a pause then does not lose them
        activity.findViewById(R.id.create_album).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Pausing and resuming before the load answers must not lose the variants that arrive
        // afterwards.
        controller.pause().resume().visible();
        final Spinner pages = (Spinner) activity.findViewById(R.id.page_select);
        // Three page-count variants come from the server; the kid spinner holds the single kid.
        idleUntil(() -> pages.getAdapter().getCount() == 3, 10000);
        assertEquals(1, ((Spinner) activity.findViewById(R.id.kid_select)).getAdapter().getCount());

        // "30 pages - 69.00 zł", the price and currency in the light blue
        TextView variant = (TextView) pages.getAdapter().getView(1, null, pages).findViewById(R.id.spin_album_price);
        String shown = variant.getText().toString();
        // String.format uses the default locale, matching however the app formats the decimal
        // separator, e.g. "69.00".
        assertTrue(shown, shown.startsWith("30 pages - " + String.format("%.2f", 69.0)));
        assertTrue(shown, shown.endsWith("z\u0142"));
        ForegroundColorSpan[] colour = ((Spanned) variant.getText()).getSpans(0, shown.length(), ForegroundColorSpan.class);
        // The colour span starts two characters after "- ", so "69.00 zł" is blue while "30 pages
        // - " stays plain.
        assertEquals(shown.indexOf("- ") + 2, ((Spanned) variant.getText()).getSpanStart(colour[0]));
        assertEquals(activity.getResources().getColor(R.color.bravelio_blue_light), colour[0].getForegroundColor());

        activity.findViewById(R.id.create_album).performClick();
        Intent pick = started(activity);
        assertEquals("pl.bravelio.ACTION_PHOTOALBUM_GALLERY", pick.getAction());
        assertEquals(kidId, pick.getStringExtra("EXTRA_KID_ID"));
        // The gallery is asked for as many photos as the default variant has pages, here 20.
        assertEquals(20, pick.getIntExtra("EXTRA_PHOTOS_COUNT", 0));

        // both photos of the moment, then Next
        PhotoAlbumGalleryActivity gallery = Robolectric.buildActivity(PhotoAlbumGalleryActivity.class, new Intent(pick)).setup().get();
        // The strip holds the moment's thumbnails; its two children are the two uploaded photos.
        View strip = galleryRow(gallery).findViewById(R.id.timeline_item_media_linearlayout);
        ((ViewGroup) strip).getChildAt(1).performClick();
        ((ViewGroup) strip).getChildAt(0).performClick();
        shadowOf(gallery).clickMenuItem(R.id.menu_next);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        @SuppressWarnings("unchecked")
        List<Media> picked = (List<Media>) result.getSerializableExtra("OUT_EXTRA_MEDIA_LIST");
        assertEquals(2, picked.size());

        // Handing the gallery's result back makes the create screen build the album, open the
        // editor and finish itself.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        Intent edit = started(activity);
        assertEquals("pl.bravelio.ACTION_EDIT_ALBUM", edit.getAction());
        assertTrue(activity.isFinishing());
        PhotoAlbum album = serverAlbum(edit.getStringExtra("EXTRA_ALBUM_ID"));
        assertEquals(20, album.getPages().size());
        assertEquals(kidId, album.getOptions().getKidId());
        // pages 1.. in the order of the picked list
        assertEquals(picked.get(0).getGuid(), album.getPages().get(0).getMediaId());
        assertEquals(picked.get(1).getGuid(), album.getPages().get(1).getMediaId());
        // Only two photos were picked, so page 3 of the 20 stays empty.
        assertNull(album.getPages().get(2).getMediaId());
    }

    @Test
    public void galleryKeepsToThePageCountAndReturnsOnePickForAPage() {
        // Multiple selection with a limit of one photo.
        Intent many = new Intent("pl.bravelio.ACTION_PHOTOALBUM_GALLERY").putExtra("EXTRA_KID_ID", kidId)
                .putExtra("EXTRA_MULTIPLE_SELECTION", true).putExtra("EXTRA_PHOTOS_COUNT", 1);
        PhotoAlbumGalleryActivity gallery = Robolectric.buildActivity(PhotoAlbumGalleryActivity.class, many).setup().get();
        ViewGroup strip = (ViewGroup) galleryRow(gallery).findViewById(R.id.timeline_item_media_linearlayout);
        strip.getChildAt(0).performClick();
        // The second tap exceeds the limit: a toast is shown and the photo gets no tick.
        strip.getChildAt(1).performClick();
        assertEquals(gallery.getString(R.string.photoalbum_gallery_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, strip.getChildAt(1).findViewById(R.id.gallery_tick_view).getVisibility());
        shadowOf(gallery).clickMenuItem(R.id.menu_next);
        // Next returns only the one photo that fit the limit.
        assertEquals(1, ((List<?>) shadowOf(gallery).getResultIntent().getSerializableExtra("OUT_EXTRA_MEDIA_LIST")).size());

        // Single selection for page 4: one tap returns at once without Next, and the page number
        // is echoed back.
        Intent one = new Intent("pl.bravelio.ACTION_PHOTOALBUM_GALLERY").putExtra("EXTRA_KID_ID", kidId)
                .putExtra("EXTRA_MULTIPLE_SELECTION", false).putExtra("EXTRA_ALBUM_PAGE", 4);
        gallery = Robolectric.buildActivity(PhotoAlbumGalleryActivity.class, one).setup().get();
        strip = (ViewGroup) galleryRow(gallery).findViewById(R.id.timeline_item_media_linearlayout);
        strip.getChildAt(1).performClick();
        Intent result = shadowOf(gallery).getResultIntent();
        // Child 1 of the strip is the second uploaded photo.
        assertEquals(photos.get(1), ((Media) result.getSerializableExtra("OUT_EXTRA_MEDIA")).getGuid());
        assertEquals(4, result.getIntExtra("OUT_EXTRA_PAGE", 0));
    }

    @Test
    public void editorReplacesAndRemovesPhotosEditsTheCoverAndSaves() {
        String id = createAlbum(20);
        // Pages 1 and 2 get the two photos; pages 3 to 20 stay empty.
        fillPages(id, photos.get(0), photos.get(1));
        EditAlbumActivity activity = Robolectric.buildActivity(EditAlbumActivity.class,
                new Intent("pl.bravelio.ACTION_EDIT_ALBUM").putExtra("EXTRA_ALBUM_ID", id)).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(android.R.id.list);
        // 21 rows, the cover at position 0 followed by the 20 pages, so row n is page n.
        idleUntil(() -> list.getAdapter().getItemCount() == 21, 10000);
        // A short extra idle lets the toolbar menu be rebuilt after the album loads.
        idleFor(100);
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_edit_album_save));

        // a filled page offers remove; an empty one goes to the gallery for that page
        row(list, 1).performClick();
        click(dialog(activity, "CHOOSE_MEDIA_DIALOG_TAG"), R.id.edit_remove_image);
        // Page 3 is empty, so the tap opens the gallery in single selection for that page.
        row(list, 3).performClick();
        Intent pick = started(activity);
        assertEquals(3, pick.getIntExtra("EXTRA_ALBUM_PAGE", 0));
        assertFalse(pick.getBooleanExtra("EXTRA_MULTIPLE_SELECTION", true));
        // The result mimics the gallery's reply, putting photo 0 on page 3.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("OUT_EXTRA_MEDIA", media(photos.get(0))).putExtra("OUT_EXTRA_PAGE", 3));

        // the cover screen: the typed title shows in the preview and comes back on Up
        row(list, 0).performClick();
        Intent coverIntent = started(activity);
        assertEquals("pl.bravelio.ACTION_EDIT_COVER", coverIntent.getAction());
        EditCoverActivity cover = Robolectric.buildActivity(EditCoverActivity.class, new Intent(coverIntent)).setup().get();
        ((EditText) cover.findViewById(R.id.edit_cover_title_edittext)).setText("Summer");
        assertEquals("Summer", text(cover.getWindow().getDecorView(), R.id.edit_cover_title_preview));
        shadowOf(cover).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        shadowOf(activity).receiveResult(coverIntent, Activity.RESULT_OK, shadowOf(cover).getResultIntent());

        // Toggling this item sets the date type that the save below sends, checked as 3.
        shadowOf(activity).clickMenuItem(R.id.show_kids_age);
        shadowOf(activity).clickMenuItem(R.id.menu_edit_album_save);
        idleUntil(() -> activity.getString(R.string.photoalbum_saved).equals(ShadowToast.getTextOfLatestToast()), 10000);
        PhotoAlbum album = serverAlbum(id);
        // After saving: page 1 cleared, page 2 kept with photo 1, page 3 now photo 0.
        assertNull(album.getPages().get(0).getMediaId());
        assertEquals(photos.get(1), album.getPages().get(1).getMediaId());
        assertEquals(photos.get(0), album.getPages().get(2).getMediaId());
        assertEquals("Summer", album.getCover().getTitle());
        assertEquals(3, album.getOptions().getDateType());

        // Next saves too and opens the finish screen for this album
        shadowOf(activity).clickMenuItem(R.id.menu_next);
        Intent finish = started(activity);
        assertEquals("pl.bravelio.ACTION_ALBUM_FINISH", finish.getAction());
        assertEquals(id, finish.getStringExtra("EXTRA_PHOTO_ALBUM"));
    }

    /**
     * A load that fails must leave the editor without its save item.
     */
    @Test
    public void editorHasNoMenuUntilTheAlbumHasLoaded() {
        EditAlbumActivity activity = Robolectric.buildActivity(EditAlbumActivity.class,
                new Intent().putExtra("EXTRA_ALBUM_ID", "no-such-album")).setup().get();
        // A fixed wait, since the failure leaves nothing visible to wait for.
        idleFor(1000);
        assertNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_edit_album_save));
    }

    /**
     * Checks the order button's dialog, the switch to web editing and the way back to the album
     * list.
     */
    @Test
    public void finalizeSendsTheWebLinkAndGoesHomeToTheList() {
        String id = createAlbum(20);
        FinalizeActivity activity = Robolectric.buildActivity(FinalizeActivity.class,
                new Intent().putExtra("EXTRA_PHOTO_ALBUM", id)).setup().get();
        activity.findViewById(R.id.order_album).performClick();
        assertNotNull(dialog(activity, "TAG_NOT_IMPLEMENTED_DIALOG"));
        // This request marks the album for web editing on the server, after which the thanks
        // dialog appears.
        activity.findViewById(R.id.continue_editing_www).performClick();
        idleUntil(() -> dialog(activity, "THANKS_DIALOG_TAG") != null, 10000);
        assertTrue(serverAlbums().get(0).getPhotoAlbum().isWebEditor());
        click(dialog(activity, "THANKS_DIALOG_TAG"), R.id.finalize_confirm_button);
        List<String> actions = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent, so the loop drains all of them;
        // confirming may start more than one screen.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            actions.add(i.getAction());
        }
        assertTrue(actions.toString(), actions.contains("pl.bravelio.ACTION_ALBUM_LIST"));
    }

    /**
     * Covers the add-to-album dialog with no albums, with nothing checked, and with a check kept
     * across a pause.
     */
    @Test
    public void addPhotoToCheckedAlbumsEvenAfterAPause() {
        String mediaId = photos.get(0);
        ActivityController<AddToPhotoAlbumDialog> controller = Robolectric.buildActivity(AddToPhotoAlbumDialog.class,
                AddToPhotoAlbumDialog.newIntent(ApiTestSupport.app(), mediaId)).setup();
        final AddToPhotoAlbumDialog none = controller.get();
        // With no albums the empty view shows and the add button is hidden.
        idleUntil(() -> none.findViewById(R.id.empty_album_list).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, none.findViewById(R.id.add_to_photo_albums).getVisibility());
        none.findViewById(R.id.crete_new_album).performClick();
        assertEquals("pl.bravelio.ACTION_ALBUM_INFO", started(none).getAction());

        String first = createAlbum(20);
        String second = createAlbum(20);
        // A new dialog is built because the first one loaded before the two albums existed.
        controller = Robolectric.buildActivity(AddToPhotoAlbumDialog.class,
                AddToPhotoAlbumDialog.newIntent(ApiTestSupport.app(), mediaId)).setup();
        final AddToPhotoAlbumDialog dialog = controller.get();
        final RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000);
        dialog.findViewById(R.id.add_to_photo_albums).performClick();
        // Tapping add with nothing checked only shows a toast.
        assertEquals(dialog.getString(R.string.empty_ids_list), ShadowToast.getTextOfLatestToast());

        row(list, 1).findViewById(R.id.select_photo_album_check_box).performClick();
        // The checked state of row 1 must survive the pause and resume.
        controller.pause().resume();
        dialog.findViewById(R.id.add_to_photo_albums).performClick();
        idleUntil(dialog::isFinishing, 10000);
        assertEquals(dialog.getString(R.string.photos_added_to_album), ShadowToast.getTextOfLatestToast());
        // Row 1 is the second album; the photo goes onto its page 1 and the first album is
        // untouched.
        assertEquals(mediaId, serverAlbum(second).getPages().get(0).getMediaId());
        assertNull(serverAlbum(first).getPages().get(0).getMediaId());
    }

    // ----- helpers ------------------------------------------------------------------------------

    private String createAlbum(int pages) {
        // Blocking call returning the new album's id; it uses kidId, so it can only run after
        // user().
        return get(AlbumsApi.class).createAlbum(pages, kidId).toBlocking().single().getData().getId();
    }

    /**
     * Sets page numbers from 1, so media[0] goes to page 1; only the pages field of the update
     * request is given.
     */
    private static void fillPages(String id, String... media) {
        List<PhotoAlbumPage> pages = new ArrayList<>();
        for (int i = 0; i < media.length; i++) {
            pages.add(new PhotoAlbumPage(i + 1, media[i], null, null));
        }
        get(AlbumsApi.class).updateAlbum(new UpdatePhotoAlbumRequest(id, null, null, null, pages, null))
                .toBlocking().single();
    }

    /**
     * Reads the album back from the server, so assertions check what was saved and not the
     * screen's state.
     */
    private static PhotoAlbum serverAlbum(String id) {
        return get(AlbumsApi.class).getAlbum(id).toBlocking().single().getData();
    }

    private static List<PhotoAlbumResponse> serverAlbums() {
        return get(AlbumsApi.class).getAlbums().toBlocking().single().getData();
    }

    /**
     * Only the guid is set; the screens and requests used here read nothing else.
     */
    private static Media media(String guid) {
        return new Media(guid, null, null, null, null, null, null, null);
    }

    /** A small file that starts like a PNG, uploaded through the app's API. */
    private static String upload() throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0});
        }
        // The server's reply lists ids; the first one is the id of this single upload.
        return get(MediaApi.class).addMedia(new TypedFile("image/png", file), null)
                .toBlocking().single().getData().get(0);
    }

    /** The next activity this one started, waiting for it while answers come in. */
    private static Intent started(final Activity activity) {
        // A one-element array because the lambda cannot assign a local variable; the intent is
        // taken from the queue inside the wait.
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /** The row at this adapter position, all rows laid out. */
    private static View row(RecyclerView list, int position) {
        // Laying the list out 480 by 20000 gives every row a view holder; otherwise positions off
        // screen would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first moment's row of the album gallery, once it has loaded. */
    private static View galleryRow(Activity gallery) {
        final ListView list = (ListView) gallery.findViewById(android.R.id.list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 10000);
        // getView builds a fresh row that is not attached to the list, which is enough for clicks
        // that reach the adapter's listeners.
        return list.getAdapter().getView(0, null, list);
    }

    /** A dialog shown under this tag by the screen's fragment, or null. */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // The short idle lets pending fragment transactions commit, so a dialog just shown can be
        // found.
        idleFor(50);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The dialogs live in the child manager of the fragment in R.id.container, so the
        // activity's own manager would not find them.
        return (DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        // Idling afterwards lets the dialog's dismissal and any callbacks run before the caller
        // asserts.
        idleFor(50);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
