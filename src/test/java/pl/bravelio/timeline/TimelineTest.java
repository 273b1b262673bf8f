/*
 * Exercises the home screen end to end under Robolectric against the HTTP API that
 * ApiTestSupport.start brings up. Before each test, logIn registers a fresh user, resets two
 * preference flags and adds one kid. Tests then seed moments, tags or invitations through the
 * app's API interfaces with blocking calls, build MainActivity with home(), and poll with
 * idleUntil for up to 10000 ms, because the screen loads its data asynchronously. Row counts go
 * through rows(), which ignores list header views, while timeline() and list() dig the
 * TimelineFragment and its ListView out of the activity.
 */
package pl.bravelio.timeline;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.KidsApi;
import pl.bravelio.api.MediaApi;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.TagsApi;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.model.AddAlbumsRequest;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.tags.TagRequest;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.main.MainActivity;
import pl.bravelio.presenter.recommendation.RecommendationActivity;
import pl.bravelio.presenter.settings.SettingsActivity;
import pl.bravelio.presenter.timeline.TimelineFragment;
import pl.bravelio.presenter.timeline.choose_kid.ChooseKidsActivity;
import pl.bravelio.presenter.tutorial.timeline.TutorialActivity;
import pl.bravelio.presenter.welcome_dialog.PopupActivity;
import retrofit.mime.TypedFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.ApiTestSupport.get;
import static pl.bravelio.ApiTestSupport.idleUntil;

/**
 * Home screen jobs (MainActivity, TimelineFragment, the drawer, choosing kids, popups, the
 * tutorial overlay) against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    /**
     * Static, so it keeps counting across the fresh instance JUnit makes for each test; together
     * with the nanoTime stamp it keeps each registered address distinct.
     */
    private static int sUsers;

    /**
     * Set in logIn for each test: the logged-in user's preferences and the id of the kid it added.
     */
    private UserPreferences mPrefs;
    private String mKid;

    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    @Before
    public void logIn() {
        ApiTestSupport.registerAndLogIn("timeline" + System.nanoTime() + "-" + sUsers++ + "@example.com", "Ann");
        mPrefs = get(UserPreferences.class);
        // read-once flags: no tutorial and no popup unless a test arms them again
        mPrefs.showTutorial();
        mPrefs.isFirstViewAfterOpen();
        // Every test starts with this one kid; moment() attaches new moments to its id, and the
        // avatar edit intent must carry it.
        mKid = ApiTestSupport.addKid("Ann", "2014-03-01", "female");
    }

    // ----- jobs ------------------------------------------------------------------------------

    @Test
    public void timelineShowsAllPagesOfMomentsAndSwitchesAgeAndDate() throws Exception {
        // 27 moments, one photo each, on consecutive days from 2015-01-01 to 2015-01-27; the
        // assertion below treats this as more than one page, with the last page short.
        for (int i = 1; i <= 27; i++) {
            moment(mKid, String.format("2015-01-%02d", i), 1, false, null);
        }
        MainActivity main = home();
        final ListView list = list(main);
        idleUntil(rows(list, 27), 10000);
        // After the 27 rows appear, 300 more ms give any further page request time to finish, so
        // the count below shows that paging stopped rather than that it had not run yet.
        ApiTestSupport.idleFor(300);
        assertEquals("paging stops after the short page", 27, list.getCount() - list.getHeaderViewsCount());
        TextView age = (TextView) main.findViewById(R.id.timeline_header_age_textview);
        // Matches headers such as 1 year 2 months or 2 years 11 months; the header text itself is
        // passed as the failure message.
        assertTrue(age.getText().toString(), age.getText().toString().matches("\\d+ years? \\d+ months?"));

        // The row is built fresh from the list's adapter, whose positions include header views, so
        // it reflects the current setting rather than a recycled view.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.timeline_item_age_indicator).getVisibility());
        // Tapping the age indicator switches the display to dates and stores that choice, so the
        // rebuilt row shows the date indicator with the moment's year.
        row.findViewById(R.id.timeline_item_age_or_date_indicator).performClick();
        assertFalse(mPrefs.getShowAgeSetting());
        row = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.timeline_item_date_indicator).getVisibility());
        assertEquals("2015", ((TextView) row.findViewById(R.id.date_indicator_year_textview)).getText());

        // a tapped photo opens its details
        row.findViewById(R.id.timeline_item_media_imageview).performClick();
        // The tap is expected to start the details screen by action, with the media's guid as an
        // extra.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_DETAILS", details.getAction());
        assertNotNull(details.getStringExtra("EXTRA_MEDIA_GUID"));
    }

    @Test
    public void kidWithoutMomentsShowsTheEmptyText() {
        MainActivity main = home();
        final TextView empty = (TextView) main.findViewById(R.id.empty_text);
        idleUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return empty.getVisibility() == View.VISIBLE;
            }
        }, 10000);
        assertEquals(main.getString(R.string.timeline_empty_text_my_kid), empty.getText().toString());
    }

    @Test
    public void chosenKidsComeBackToTheTimeline() throws Exception {
        String bob = ApiTestSupport.addKid("Bob", "2012-05-05", "male");
        moment(mKid, "2015-02-01", 1, false, null);
        moment(bob, "2015-02-02", 1, false, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent("pl.bravelio.ACTION_HOME")).setup();
        MainActivity main = controller.get();
        final ListView list = list(main);
        // One row: before the choice, only the first kid's moment is on the timeline.
        idleUntil(rows(list, 1), 10000);
        final TextView name = (TextView) main.findViewById(R.id.timeline_header_name_textview);
        // The test waits until the header name has a click listener, since clicking it earlier
        // would do nothing.
        idleUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return name.hasOnClickListeners();
            }
        }, 10000);
        name.performClick();

        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChooseKidsActivity.class.getName(), request.intent.getComponent().getClassName());
        // The chooser is built from the very intent MainActivity asked a result for, so it sees
        // the same extras.
        ChooseKidsActivity choose = Robolectric.buildActivity(ChooseKidsActivity.class, request.intent).setup().get();
        android.support.v7.widget.RecyclerView grid =
                (android.support.v7.widget.RecyclerView) choose.findViewById(R.id.recycler_view);
        // The grid is measured and laid out by hand at 480 by 800 pixels so the RecyclerView
        // creates its two cells before they are counted and clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        assertEquals(2, grid.getChildCount());
        // Only the second kid's cell is clicked, yet two ids come back, so the kid already shown
        // must start out selected.
        for (int i = 0; i < 2; i++) {
            View cell = grid.getChildAt(i);
            if (((TextView) cell.findViewById(R.id.choose_kids_name)).getText().toString().equals("Bob")) {
                cell.performClick();
            }
        }
        shadowOf(choose).clickMenuItem(R.id.menu_accept);
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        String[] chosen = shadowOf(choose).getResultIntent().getStringArrayExtra("choose_kid_list");
        assertEquals(2, chosen.length);

        // Pausing, delivering the result and then resuming follows the order Android uses when a
        // launched activity returns its result.
        controller.pause();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        controller.resume();
        idleUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The header joins both names with a comma, and the list holds one moment per kid.
                return name.getText().toString().equals("Ann, Bob")
                        && list.getCount() - list.getHeaderViewsCount() == 2;
            }
        }, 10000);
    }

    @Test
    public void drawerRowsOpenTheirScreensAndShowTheUnreadCount() {
        // another user invites this one, which leaves one unread message
        String me = mPrefs.getEmail();
        String myToken = mPrefs.getAuthToken();
        // register returns the new user's token; swapping it into the preferences makes the invite
        // go out as that user, and the original token is restored before the home screen is built.
        String other = ApiTestSupport.register("other" + System.nanoTime() + "@example.com", "Olga", "secret1");
        mPrefs.edit().setAuthToken(other).commit();
        get(UsersApi.class).invite(me, "Ann").toBlocking().single();
        mPrefs.edit().setAuthToken(myToken).commit();

        MainActivity main = home();
        final TextView notifications = (TextView) main.findViewById(R.id.menu_notification);
        idleUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The drawer row's label carries the unread count, which appears once the
                // invitation has loaded.
                return notifications.getText().toString().equals("Notifications (1)");
            }
        }, 10000);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);

        // Pairs each drawer view id with the expected start: a class name for explicit intents, an
        // action for implicit ones. The loop compares whichever of the two the started intent has.
        Object[][] rows = {
                {R.id.menu_notification, "pl.bravelio.ACTION_INVITATION"},
                {R.id.menu_slide_show, "pl.bravelio.ACTION_SLIDE_SHOW"},
                {R.id.menu_shopping, "pl.bravelio.ACTION_SHOPPING"},
                {R.id.menu_accept, SettingsActivity.class.getName()},
                {R.id.menu_send_sugestion, "pl.bravelio.ACTION_SEND_SUGGESTION"},
                {R.id.menu_recommendation_program, RecommendationActivity.class.getName()},
                {R.id.menu_help, "pl.bravelio.ACTION_HELP"},
                {R.id.menu_timeline, "pl.bravelio.ACTION_HOME"},
        };
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(row[1], started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getAction());
        }
        // The last row, the timeline itself, is expected both to start home again and to finish
        // the current activity.
        assertTrue("timeline with an empty back stack restarts home", main.isFinishing());
    }

    @Test
    public void filtersIncludeMediaTypesAndTags() throws Exception {
        // before any kid is known a toggle only changes the filter
        KidsWithMomentsDataProvider provider = get(KidsWithMomentsDataProvider.class);
        // Toggled off and then on, so the video filter ends switched on before any moment exists.
        provider.setMediaTypeFilter("video", false);
        provider.setMediaTypeFilter("video", true);
        // addTag's data is the new tag's id, which the first moment is tagged with.
        String tag = get(TagsApi.class).addTag(new TagRequest("beach")).toBlocking().single().getData();
        // Three moments: one tagged photo, one untagged moment with two photos, and one video.
        moment(mKid, "2015-03-01", 1, false, tag);
        moment(mKid, "2015-03-02", 2, false, null);
        moment(mKid, "2015-03-03", 1, true, null);
        MainActivity main = home();
        ListView timeline = list(main);
        idleUntil(rows(timeline, 3), 10000);

        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        main.findViewById(R.id.menu_filters).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation_drawer_filters_view).getVisibility());
        final ListView filters = (ListView) main.findViewById(R.id.navigation_drawer_filters_list);
        idleUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Waits for six filter entries; the test relies on position 1 being the photos
                // box, position 2 the box checked later and position 5 the beach tag.
                return filters.getCount() == 6;
            }
        }, 10000);
        CheckBox photos = (CheckBox) filters.getAdapter().getView(1, null, filters);
        assertEquals(main.getString(R.string.menu_filters_show_photos), photos.getText().toString());

        // Each toggle refilters the timeline; the expected counts are how many of the three
        // moments stay.
        photos.setChecked(false);
        idleUntil(rows(timeline, 2), 10000);
        photos.setChecked(true);
        idleUntil(rows(timeline, 3), 10000);

        // ListView children exist only for visible rows, so adapter position 5 becomes a child
        // index by subtracting the first visible position, e.g. 5 - 0 = 5 when the list starts at
        // the top.
        CheckBox beach = (CheckBox) filters.getChildAt(5 - filters.getFirstVisiblePosition());
        assertEquals("beach", beach.getText().toString());
        // Checking the tag narrows the list to the one tagged moment; unchecking it brings all
        // three back.
        beach.setChecked(true);
        idleUntil(rows(timeline, 1), 10000);
        beach.setChecked(false);
        idleUntil(rows(timeline, 3), 10000);
        photos.setChecked(false);
        idleUntil(rows(timeline, 2), 10000);

        // the drawer of a new MainActivity shows the type that is switched off
        MainActivity again = home();
        // Fresh views from the new activity's adapter show that the photos choice carried over:
        // box 1 unchecked, box 2 still checked.
        ListView againFilters = (ListView) again.findViewById(R.id.navigation_drawer_filters_list);
        assertFalse(((CheckBox) againFilters.getAdapter().getView(1, null, againFilters)).isChecked());
        assertTrue(((CheckBox) againFilters.getAdapter().getView(2, null, againFilters)).isChecked());
    }

    @Test
    public void coverPictureIsUploadedAndAvatarOpensTheKidsEdit() throws Exception {
        MainActivity main = home();
        final TimelineFragment fragment = timeline(main);
        final View background = fragment.getView().findViewById(R.id.timeline_header_background_imageview);
        // performLongClick returns true only when a listener handled the click; the poll repeats
        // the long click until it does and the chooser dialog is attached under its tag.
        idleUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return background.performLongClick()
                        && fragment.getChildFragmentManager().findFragmentByTag("chooser_dialog") != null;
            }
        }, 10000);

        // Calls the fragment's picker callback directly instead of tapping inside the dialog; it
        // is expected to ask for a gallery result.
        fragment.onChooseImagePicker(true);
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("pl.bravelio.ACTION_GALLERY", gallery.intent.getAction());
        ArrayList<pl.bravelio.api.model.MediaUri> picked = new ArrayList<>();
        picked.add(new pl.bravelio.api.model.MediaUri(android.net.Uri.fromFile(file(false)), null, "image/*"));
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putExtra("OUT_EXTRA_URI_LIST", picked));
        // Success is judged from the API side: the kids are fetched again on every poll until one
        // of them has a non-empty background URL.
        idleUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                for (KidResponse kid : get(KidsApi.class).getMyKids().toBlocking().single().getData()) {
                    if (kid.getKid().getBackgroundUrl() != null && !kid.getKid().getBackgroundUrl().isEmpty()) {
                        return true;
                    }
                }
                return false;
            }
        }, 10000);

        fragment.getView().findViewById(R.id.timeline_header_avatar_imageview).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_EDIT_CHILD", edit.getAction());
        assertEquals(mKid, edit.getStringExtra("kid_id"));
    }

    @Test
    public void helpShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent("pl.bravelio.ACTION_HELP")).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) main.findViewById(R.id.help_web_view);
        assertEquals("https://help.example/faq/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void openCounterStartsItsPopupWhichLeadsOn() {
        // Each case gives the amount passed to incrementOpenAppCounter, the popup action expected
        // on the next home screen and where the popup's confirm button leads; the last case
        // expects no popup.
        Object[][] cases = {
                {2, "pl.bravelio.ACTION_POPUP_INVITE", "pl.bravelio.ACTION_SETTINGS_SHARE"},
                {4, "pl.bravelio.ACTION_POPUP_PHOTOALBUM", "pl.bravelio.ACTION_SHOPPING"},
                {8, "pl.bravelio.ACTION_POPUP_RECOMENDATION", RecommendationActivity.class.getName()},
                {3, null, null},
        };
        for (Object[] c : cases) {
            // Each pass calls setIsFirstRun and commits a counter increment on the same
            // preferences before building a new home screen; that screen's first started intent is
            // the popup, if there is one.
            mPrefs.setIsFirstRun();
            mPrefs.edit().incrementOpenAppCounter((Integer) c[0]).commit();
            MainActivity main = home();
            Intent popup = shadowOf(main).getNextStartedActivity();
            if (c[1] == null) {
                assertNull(popup);
                continue;
            }
            assertEquals(c[1], popup.getAction());
            assertEquals(PopupActivity.class.getName(),
                    main.getPackageManager().resolveActivity(popup, 0).activityInfo.name);

            // The popup is built from the very intent home started; its dialog is found by tag,
            // the confirm button's target is checked, and then the popup must be finishing.
            PopupActivity shown = Robolectric.buildActivity(PopupActivity.class, popup).setup().get();
            android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                    shown.getSupportFragmentManager().findFragmentByTag("WELCOME_DIALOG");
            dialog.getDialog().findViewById(R.id.finalize_confirm_button).performClick();
            Intent next = shadowOf(shown).getNextStartedActivity();
            assertEquals(c[2], next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
            assertTrue(shown.isFinishing());
        }
    }

    @Test
    public void firstRunShowsTheTimelineTutorial() throws Exception {
        // the hints are placed once the list (hidden while empty) lays its header out
        moment(mKid, "2015-04-01", 1, false, null);
        // Re-arms the tutorial state that logIn consumed with showTutorial.
        mPrefs.clearTutorials();
        MainActivity main = home();
        idleUntil(rows(list(main), 1), 10000);
        // The extra 200 ms after the row appears give the header time to lay out before the
        // tutorial is looked for.
        ApiTestSupport.idleFor(200);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(main.getPackageManager().resolveActivity(started, 0));

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, started).setup().get();
        TextView text = (TextView) tutorial.findViewById(R.id.text_view);
        assertEquals(tutorial.getString(R.string.timeline_tutorial_text_avatar), text.getText().toString());
        // Six clicks walk from the avatar text to the settings text without finishing; the seventh
        // click closes the tutorial.
        for (int i = 0; i < 6; i++) {
            tutorial.findViewById(R.id.tutorial_next).performClick();
        }
        assertEquals(tutorial.getString(R.string.timeline_tutorial_settings), text.getText().toString());
        assertFalse(tutorial.isFinishing());
        tutorial.findViewById(R.id.tutorial_next).performClick();
        assertTrue(tutorial.isFinishing());
    }

    // ----- helpers ---------------------------------------------------------------------------

    private static MainActivity home() {
        // setup() takes the activity through create, start and resume with the home action, as the
        // splash's route would.
        return Robolectric.buildActivity(MainActivity.class, new Intent("pl.bravelio.ACTION_HOME")).setup().get();
    }

    private static TimelineFragment timeline(MainActivity main) {
        // The timeline is looked up as the fragment in R.id.container; the cast fails if a
        // different fragment is shown there.
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
        return (TimelineFragment) fragment;
    }

    private static ListView list(MainActivity main) {
        return (ListView) timeline(main).getView().findViewById(android.R.id.list);
    }

    /**
     * ListView.getCount includes header views, so they are subtracted: a count of 28 with one
     * header means 27 moments.
     */
    private static Callable<Boolean> rows(final ListView list, final int count) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                return list.getCount() - list.getHeaderViewsCount() == count;
            }
        };
    }

    private static File file(boolean video) throws Exception {
        // A temporary file with a .mp4 or .png suffix, holding a short fixed byte array and
        // removed when the JVM exits.
        File file = File.createTempFile("media", video ? ".mp4" : ".png");
        file.deleteOnExit();
        byte[] bytes = video
                ? new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0}
                : new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0};
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Adds a moment with the given number of photos (or one video) through the app's API. */
    private static void moment(String kidId, String day, int count, boolean video, String tagId) throws Exception {
        // Each of the count files is uploaded separately, and the first id in the response is
        // kept; with video true, every file is a video.
        List<Media> media = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String id = get(MediaApi.class).addMedia(new TypedFile(video ? "video/*" : "image/*", file(video)), null)
                    .toBlocking().single().getData().get(0);
            // Only the id is set on the Media. The moment is then created for one kid and, when
            // tagId is given, one tag, blocking until the API answers so that it exists before the
            // screen loads.
            media.add(new Media(id, null, null, null, null, null, null, null));
        }
        get(MomentsApi.class).addMoment(new AddAlbumsRequest(null, day, media, Collections.singletonList(kidId),
                tagId == null ? null : Collections.singletonList(tagId))).toBlocking().single();
    }
}
