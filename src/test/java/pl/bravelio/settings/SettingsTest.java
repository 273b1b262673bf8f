/*
 * Runs SettingsActivity pages against the API that ApiTestSupport starts once per class, with a
 * newly registered, logged-in user before each test. open builds the activity through Robolectric,
 * can jump the outer ViewPager to a page index, and idles so first loads finish. The tests use
 * these indices: 0 profile, 1 kids, 2 share, 3 notifications, 4 tags, 5 log-out. Tests then act on
 * views and wait with ApiTestSupport.idleUntil until the UI or the API shows the change.
 * SharingTest imports the static helpers page, texts and byId.
 */
package pl.bravelio.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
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
import java.util.List;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.MessagesApi;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.messages.MessagesSettings;
import pl.bravelio.api.model.user.User;
import pl.bravelio.presenter.base.BaseImagePickerFragment;
import pl.bravelio.presenter.login.LoginActivity;
import pl.bravelio.presenter.settings.SettingsActivity;
import pl.bravelio.presenter.settings.kids.KidsFragment;
import pl.bravelio.presenter.settings.notification.NotificationFragment;
import pl.bravelio.presenter.settings.profile.ProfileFragment;
import pl.bravelio.presenter.settings.share.ShareFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Settings pages run logged in against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Holds the address registered for this test; the profile test compares the shown email field
     * with it.
     */
    private String mEmail;
    private ActivityController<SettingsActivity> mController;

    @BeforeClass
    public static void server() {
        ApiTestSupport.start();
    }

    @Before
    public void logIn() {
        // nanoTime makes the address unique across tests in one run, so each registration creates
        // a fresh account.
        mEmail = "anna" + System.nanoTime() + "@example.com";
        ApiTestSupport.registerAndLogIn(mEmail, "Anna");
    }

    /**
     * An action of null opens the activity with no action, and a page of -1 leaves the pager where
     * the action put it. setCurrentItem without smooth scrolling switches at once. The fixed 300
     * ms idle gives the page's first API calls time to return; tests that need more wait with
     * idleUntil.
     */
    private SettingsActivity open(String action, int page) {
        Intent intent = new Intent(ApiTestSupport.app(), SettingsActivity.class).setAction(action);
        // The controller is kept so the kids test can pause and resume this same activity later.
        mController = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity activity = mController.get();
        if (page >= 0) {
            pager(activity).setCurrentItem(page, false);
        }
        ApiTestSupport.idleFor(300);
        return activity;
    }

    public static ViewPager pager(SettingsActivity activity) {
        return (ViewPager) activity.findViewById(R.id.view_pager);
    }

    /**
     * Returns the first top-level fragment of the given type and fails the test with
     * AssertionError when none is attached. Fragments nested inside other fragments are not
     * searched.
     */
    public static <T extends Fragment> T page(SettingsActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Walks depth-first in child order, starting with view itself, and collects the text of every
     * TextView. EditText is skipped, so values typed into fields never count as shown list text.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && !(view instanceof EditText)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Collects view and every descendant whose id matches, in depth-first order, so index 0 is the
     * first matching row of a list. An empty result makes the callers' get(0) throw.
     */
    public static List<View> byId(View view, int id) {
        List<View> out = new ArrayList<>();
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(byId(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    /**
     * String.valueOf turns a null title into the text "null", so a missing title fails the
     * comparison instead of throwing.
     */
    public static String title(SettingsActivity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * Fetches the current user straight from UsersApi with a blocking call, using the token stored
     * at that moment. An API error surfaces as a RuntimeException.
     */
    private static User user() {
        return ApiTestSupport.get(UsersApi.class).getUser().toBlocking().single().getData().getUser();
    }

    @Test
    public void opensOnTheTabThatTheActionNames() {
        // With no action, the outer pager starts on page 0.
        SettingsActivity activity = open(null, -1);
        assertEquals(0, pager(activity).getCurrentItem());
        List<View> tabs = byId(activity.findViewById(R.id.sliding_tabs), R.id.tab_icon);
        // There are six tab icons, one per page. The click goes to the icon's parent, the tab
        // view, and tab 4 selects the tags page along with its toolbar title.
        assertEquals(6, tabs.size());
        ((View) tabs.get(4).getParent()).performClick();
        ApiTestSupport.idleFor(100);
        assertEquals(4, pager(activity).getCurrentItem());
        assertEquals(activity.getString(R.string.settings_tags), title(activity));

        // The share action opens outer page 2 and moves the share page's inner pager to its tab 2.
        // The invites action below leaves the inner pager on tab 0.
        activity = open("pl.bravelio.ACTION_SETTINGS_SHARE", -1);
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(activity.getString(R.string.settings_share), title(activity));
        View share = page(activity, ShareFragment.class).getView();
        assertEquals(2, ((ViewPager) share.findViewById(R.id.share_view_pager)).getCurrentItem());

        activity = open("pl.bravelio.ACTION_SETTINGS_INVITES", -1);
        share = page(activity, ShareFragment.class).getView();
        assertEquals(0, ((ViewPager) share.findViewById(R.id.share_view_pager)).getCurrentItem());
    }

    @Test
    public void profileShowsTheUserAndSavesTheEdit() throws Exception {
        // The invitation is sent before the page opens, so the user loaded by the profile carries
        // the invited-partner flag.
        ApiTestSupport.get(UsersApi.class).invite("piotr" + System.nanoTime() + "@example.com", "Piotr")
                .toBlocking().single();
        final SettingsActivity activity = open(null, 0);
        final View view = page(activity, ProfileFragment.class).getView();
        final TextView storage = (TextView) view.findViewById(R.id.profile_storage_description);
        // The storage description gets its text once the user has loaded, so non-empty text marks
        // the load as finished.
        ApiTestSupport.idleUntil(() -> storage.getText().length() > 0, 5000);
        assertEquals(mEmail, ((EditText) view.findViewById(R.id.prefUserEmail)).getText().toString());
        assertEquals("Anna", ((EditText) view.findViewById(R.id.prefUserName)).getText().toString());
        // The partner invited above comes back from get.json and is kept.
        UserPreferences prefs = ApiTestSupport.get(UserPreferences.class);
        assertTrue(prefs.getIsParentInvited());

        ((Switch) view.findViewById(R.id.cellular_data_switch)).setChecked(false);
        assertTrue(prefs.getIsOnlyWifi());
        // Resetting tutorials is checked only through the text of the toast it shows.
        view.findViewById(R.id.reset_tutorial).performClick();
        assertEquals(activity.getString(R.string.clear_tutorials_toast), ShadowToast.getTextOfLatestToast());

        // A new avatar: the chooser, the gallery's pick, the upload; it is sent with the edit.
        view.findViewById(R.id.prefUserAvatar).performClick();
        ApiTestSupport.idleFor(100);
        // The chooser dialog sits in the profile fragment's child manager under the tag
        // chooser_dialog. Its gallery button starts the gallery action instead of picking a file
        // itself.
        Fragment profile = page(activity, ProfileFragment.class);
        ((DialogFragment) profile.getChildFragmentManager().findFragmentByTag("chooser_dialog")).getView()
                .findViewById(R.id.chooser_dialog_gallery).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_GALLERY", gallery.getAction());
        // A temporary file is returned as the gallery's single pick: a list under
        // OUT_EXTRA_URI_LIST, delivered as the result of the intent just started.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 0});
        }
        ArrayList<MediaUri> picked = new ArrayList<>();
        picked.add(new MediaUri(Uri.fromFile(photo), null, "image/jpeg"));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putExtra("OUT_EXTRA_URI_LIST", picked));
        // The upload runs in a retained fragment tagged auth_retain_fragment_tag. The test treats
        // its observable going null as the end of the upload.
        final BaseImagePickerFragment.RetainFragment<?> upload = (BaseImagePickerFragment.RetainFragment<?>)
                activity.getSupportFragmentManager().findFragmentByTag("auth_retain_fragment_tag");
        ApiTestSupport.idleUntil(() -> upload.getObservable() == null, 5000);
        // After the upload alone, the server user still has no avatar URL; the URL appears only
        // once the edit below is accepted.
        assertTrue(TextUtils.isEmpty(user().getAvatarUrl()));

        final String newEmail = "anna.k" + System.nanoTime() + "@example.com";
        ((EditText) view.findViewById(R.id.prefUserName)).setText("Anna K");
        ((EditText) view.findViewById(R.id.prefUserEmail)).setText(newEmail);
        shadowOf(activity).clickMenuItem(R.id.menu_accept);
        // Saving is asynchronous, so the stored email changing to the new address marks
        // completion. The auth token must still be present after the email change.
        ApiTestSupport.idleUntil(() -> newEmail.equals(prefs.getEmail()), 5000);
        assertEquals("Anna K", prefs.getUsername());
        assertNotNull(prefs.getAuthToken());
        // The next call carries the stored token.
        assertEquals("Anna K", user().getFirstName());
        // By now the avatar uploaded earlier is on the server user.
        assertFalse(TextUtils.isEmpty(user().getAvatarUrl()));
    }

    @Test
    public void profileChecksEmptyFieldsBeforeSending() {
        SettingsActivity activity = open(null, 0);
        View view = page(activity, ProfileFragment.class).getView();
        EditText name = (EditText) view.findViewById(R.id.prefUserName);
        EditText email = (EditText) view.findViewById(R.id.prefUserEmail);

        // An address that fails the format check gets the login_error_empty_email string as the
        // error on the email field.
        email.setText("not-an-address");
        shadowOf(activity).clickMenuItem(R.id.menu_accept);
        assertEquals(activity.getString(R.string.login_error_empty_email), String.valueOf(email.getError()));

        // With a valid email the email error clears, and the emptied name field is flagged
        // instead.
        email.setText(mEmail);
        name.setText("");
        shadowOf(activity).clickMenuItem(R.id.menu_accept);
        assertNull(email.getError());
        assertEquals(activity.getString(R.string.register_error_empty_name), String.valueOf(name.getError()));
        // Neither rejected attempt reached the API: after idling, the server still has the
        // registered first name.
        ApiTestSupport.idleFor(300);
        assertEquals("Anna", user().getFirstName());
    }

    @Test
    public void kidsListOpensAddAndEditAndReloadsOnReturn() {
        // The kid is added through the API before the page opens, so the first load must list it;
        // the id is kept to match the edit intent.
        String kidId = ApiTestSupport.addKid("Ola", "2013-05-01", "female");
        final SettingsActivity activity = open(null, 1);
        final View view = page(activity, KidsFragment.class).getView();
        ApiTestSupport.idleUntil(() -> texts(view).contains("Ola"), 5000);

        // Add and edit only start activities by action. The edit intent carries the kid's id under
        // kid_id, and the test then checks which activity the package manager resolves it to.
        view.findViewById(R.id.kids_add_btn).performClick();
        assertEquals("pl.bravelio.ACTION_ADD_CHILD", shadowOf(activity).getNextStartedActivity().getAction());
        byId(view, R.id.bt_edit_kid).get(0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_EDIT_CHILD", edit.getAction());
        assertEquals(kidId, edit.getStringExtra("kid_id"));
        assertEquals(LoginActivity.class.getName(),
                activity.getPackageManager().resolveActivity(edit, 0).activityInfo.name);

        // A kid added through the API while the page is open is expected to show after pausing and
        // resuming the same activity, which reloads the list.
        ApiTestSupport.addKid("Jan", "2014-06-01", "male");
        mController.pause().resume();
        ApiTestSupport.idleUntil(() -> texts(view).contains("Jan"), 5000);
    }

    @Test
    public void notificationChoicesSurviveARoundTrip() {
        SettingsActivity activity = open(null, 3);
        View view = page(activity, NotificationFragment.class).getView();
        // The stand-in starts with every kind switched on, sent at once.
        final CheckBox loaded = (CheckBox) view.findViewById(R.id.chbMineMoments);
        // A checked mine-moments box marks the loaded settings, so the changes below are made only
        // after the load.
        ApiTestSupport.idleUntil(loaded::isChecked, 5000);
        ((CheckBox) view.findViewById(R.id.chbMineComments)).setChecked(false);
        ((Spinner) view.findViewById(R.id.lstMineComments)).setSelection(3);
        ((CheckBox) view.findViewById(R.id.chbOthersMoments)).setChecked(false);
        ((Spinner) view.findViewById(R.id.lstOthersMoments)).setSelection(1);
        shadowOf(activity).clickMenuItem(R.id.menu_accept);
        ApiTestSupport.idleFor(500);

        // Reads the settings straight from MessagesApi to see what pressing accept actually sent.
        MessagesSettings saved = ApiTestSupport.get(MessagesApi.class).get().toBlocking().single()
                .getData().settings;
        assertEquals(0, saved.myKidsComments);
        assertEquals(720, saved.myKidsCommentsHowOften);
        assertEquals(0, saved.notMyKidsMoments);
        assertEquals(24, saved.notMyKidsMomentsHowOften);
        assertEquals(1, saved.myKidsMoments);

        // A newly built activity loads from the API and must restore every box and spinner
        // position; mine-moments keeps position 0.
        activity = open(null, 3);
        view = page(activity, NotificationFragment.class).getView();
        final CheckBox reloaded = (CheckBox) view.findViewById(R.id.chbMineMoments);
        ApiTestSupport.idleUntil(reloaded::isChecked, 5000);
        assertFalse(((CheckBox) view.findViewById(R.id.chbMineComments)).isChecked());
        assertEquals(3, ((Spinner) view.findViewById(R.id.lstMineComments)).getSelectedItemPosition());
        assertFalse(((CheckBox) view.findViewById(R.id.chbOthersMoments)).isChecked());
        assertEquals(1, ((Spinner) view.findViewById(R.id.lstOthersMoments)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) view.findViewById(R.id.lstMineMoments)).getSelectedItemPosition());
    }

    @Test
    public void tagsAreAddedRenamedAndDeleted() {
        final SettingsActivity activity = open(null, 4);
        final View view = page(activity, pl.bravelio.presenter.settings.tags.TagsFragment.class).getView();
        EditText name = (EditText) view.findViewById(R.id.prefTagsAddTxt);
        // A one-letter tag name is refused with a toast and is not sent.
        name.setText("a");
        view.findViewById(R.id.prefTagsAddBt).performClick();
        assertEquals(activity.getString(R.string.add_tag_error_text), ShadowToast.getTextOfLatestToast());

        name.setText("Holidays");
        view.findViewById(R.id.prefTagsAddBt).performClick();
        ApiTestSupport.idleUntil(() -> texts(view).contains("Holidays"), 5000);

        // Editing opens a dialog in the tags fragment's child manager under the tag
        // add_to_group_tag. An empty name puts an error on its field. A valid name then replaces
        // the old one in the list.
        byId(view, R.id.btEdit).get(0).performClick();
        ApiTestSupport.idleFor(100);
        Fragment dialog = page(activity, pl.bravelio.presenter.settings.tags.TagsFragment.class)
                .getChildFragmentManager().findFragmentByTag("add_to_group_tag");
        EditText edit = (EditText) dialog.getView().findViewById(R.id.edit_text);
        edit.setText("");
        dialog.getView().findViewById(R.id.dialog_ok_btn).performClick();
        assertEquals(activity.getString(R.string.error_message_empty_text), String.valueOf(edit.getError()));
        edit.setText("Summer");
        dialog.getView().findViewById(R.id.dialog_ok_btn).performClick();
        ApiTestSupport.idleUntil(() -> texts(view).contains("Summer"), 5000);
        assertFalse(texts(view).contains("Holidays"));

        // Deleting the only tag must remove its name from the list.
        byId(view, R.id.btDelete).get(0).performClick();
        ApiTestSupport.idleUntil(() -> !texts(view).contains("Summer"), 5000);
    }

    @Test
    public void logOutWaitsForTheButtonThenClearsTheToken() {
        // The log-out button is on page 5.
        SettingsActivity activity = open(null, 5);
        UserPreferences prefs = ApiTestSupport.get(UserPreferences.class);
        // Building the page off-screen and showing it does not log out.
        assertNotNull(prefs.getAuthToken());
        assertFalse(activity.isFinishing());

        View view = activity.findViewById(R.id.logout_btn);
        // The click clears the token before returning, finishes the activity and starts the home
        // action.
        view.performClick();
        assertNull(prefs.getAuthToken());
        assertTrue(activity.isFinishing());
        assertEquals("pl.bravelio.ACTION_HOME", shadowOf(activity).getNextStartedActivity().getAction());
        // With no token stored, the call fails and the blocking call rethrows the failure as a
        // RuntimeException. Reaching fail means the API accepted a call without a token.
        try {
            user();
            fail("a call without a token went through");
        } catch (RuntimeException expected) {
            // the stand-in refuses it
        }
    }
}
