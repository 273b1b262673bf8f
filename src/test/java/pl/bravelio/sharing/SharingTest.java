/*
 * Tests sharing between two accounts on the API that ApiTestSupport starts once per class. Before
 * each test, two users register and each adds one kid. The second registration leaves mAnna as the
 * current user, and as() swaps the stored token to act as either one. Setup steps such as creating
 * groups, sending invitations and confirming them go straight through the API interfaces with
 * blocking calls. The steps under test click through the share page of SettingsActivity,
 * GroupActivity, RejectInvitationActivity and NotificationActivity, waiting with idleUntil until
 * lists change. The last test checks Message's intent routing without opening any screen.
 */
package pl.bravelio.sharing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.GroupsApi;
import pl.bravelio.api.InvitationsApi;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.group.GroupRequest;
import pl.bravelio.api.model.group.InviteToGroupRequest;
import pl.bravelio.api.model.messages.Message;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.group.GroupActivity;
import pl.bravelio.presenter.invitation_notification.NotificationActivity;
import pl.bravelio.presenter.settings.SettingsActivity;
import pl.bravelio.presenter.settings.share.ShareFragment;
import pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.settings.SettingsTest.byId;
import static pl.bravelio.settings.SettingsTest.page;
import static pl.bravelio.settings.SettingsTest.texts;

/** Sharing with family: one user invites, the other answers, on the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    /**
     * Both addresses are built from one nanoTime value, so the pair is unique to each test.
     */
    private String mAnnaEmail;
    private String mBasiaEmail;
    /**
     * Auth tokens returned by registerAndLogIn; as() stores one of them to switch the acting user.
     */
    private String mAnna;
    private String mBasia;

    @BeforeClass
    public static void server() {
        ApiTestSupport.start();
    }

    @Before
    public void twoAccounts() {
        long n = System.nanoTime();
        mAnnaEmail = "anna" + n + "@example.com";
        mBasiaEmail = "basia" + n + "@example.com";
        // mBasia registers first, so mAnna, logged in last, is the current user when each test
        // starts. Each kid is added right after its owner logs in, so it belongs to that account.
        mBasia = ApiTestSupport.registerAndLogIn(mBasiaEmail, "Basia");
        ApiTestSupport.addKid("Zosia", "2014-02-02", "female");
        mAnna = ApiTestSupport.registerAndLogIn(mAnnaEmail, "Anna");
        ApiTestSupport.addKid("Ola", "2013-05-01", "female");
    }

    /**
     * Switches the acting user by replacing the stored token; API calls and screens that follow
     * carry it.
     */
    private static void as(String token) {
        ApiTestSupport.get(UserPreferences.class).edit().setAuthToken(token).commit();
    }

    private static <T> T api(Class<T> type) {
        return ApiTestSupport.get(type);
    }

    /**
     * Creates a group as the current user and returns the id the API answers with.
     */
    private static String addGroup(String name) {
        return api(GroupsApi.class).addGroup(new GroupRequest(name)).toBlocking().single().getData();
    }

    /**
     * Invites an email as the current user and returns the invitation id. The tests pass a null
     * group for invitations that are not tied to any group.
     */
    private static String invite(String groupId, String email, String name) {
        return api(GroupsApi.class).inviteToGroup(new InviteToGroupRequest(groupId, email, name))
                .toBlocking().single().getData();
    }

    /**
     * Lists the current user's invitations for the filter, which is null or "sent" here, as
     * "id:status" strings. One contains check then asserts both the invitation and its state, as
     * in id + ":pending".
     */
    private static List<String> invitationIds(String filter) {
        List<String> ids = new ArrayList<>();
        for (Invitations i : api(InvitationsApi.class).getInvitations(filter).toBlocking().single().getData()) {
            ids.add(i.invitationData.getId() + ":" + i.invitationData.getInvitationStatus());
        }
        return ids;
    }

    /** Settings' share page on the given tab (0 received, 1 groups, 2 invite). */
    private static View shareTab(ActivityController<SettingsActivity> controller, int tab) {
        // setup runs the controller up to resumed. Outer page 2 is the share page, and then its
        // own pager moves to the requested tab. The pager itself is returned, so later searches
        // start at the pager rather than at a single tab's view.
        SettingsActivity activity = controller.setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        ApiTestSupport.idleFor(100);
        ViewPager pager = (ViewPager) page(activity, ShareFragment.class).getView()
                .findViewById(R.id.share_view_pager);
        pager.setCurrentItem(tab, false);
        ApiTestSupport.idleFor(500);
        return pager;
    }

    /**
     * Returns an unstarted controller; shareTab runs its setup, and the test reads the activity
     * from the controller afterwards.
     */
    private static ActivityController<SettingsActivity> settings() {
        return Robolectric.buildActivity(SettingsActivity.class,
                new Intent(ApiTestSupport.app(), SettingsActivity.class));
    }

    /**
     * Looks for the tag in each top-level fragment's child manager, then one level further down,
     * which reaches fragments nested inside the share page's own children. Null entries from
     * getFragments are skipped, and an unmatched tag fails with AssertionError.
     */
    private static Fragment child(Activity activity, String tag) {
        for (Fragment f : ((SettingsActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f != null && f.getChildFragmentManager().findFragmentByTag(tag) != null) {
                return f.getChildFragmentManager().findFragmentByTag(tag);
            }
            if (f != null && f.getChildFragmentManager().getFragments() != null) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c != null && c.getChildFragmentManager().findFragmentByTag(tag) != null) {
                        return c.getChildFragmentManager().findFragmentByTag(tag);
                    }
                }
            }
        }
        throw new AssertionError(tag + " not shown");
    }

    @Test
    public void groupsAreCreatedRenamedOpenedAndDeleted() {
        ActivityController<SettingsActivity> controller = settings();
        final View tab = shareTab(controller, 1);
        Activity activity = controller.get();
        EditText name = (EditText) tab.findViewById(R.id.group_edit_text);
        // An empty group name is refused with the same toast that the tags page uses.
        name.setText("");
        tab.findViewById(R.id.group_add_btn).performClick();
        assertEquals(activity.getString(R.string.add_tag_error_text), ShadowToast.getTextOfLatestToast());

        name.setText("Grandparents");
        tab.findViewById(R.id.group_add_btn).performClick();
        ApiTestSupport.idleUntil(() -> texts(tab).contains("Grandparents"), 5000);

        // Basia joins the group; the rename below reloads the list with her in it.
        String groupId = api(GroupsApi.class).tags().toBlocking().single().getData().get(0).group.getId();
        String invitation = invite(groupId, mBasiaEmail, "Basia");
        // The invitation is confirmed with mBasia's token, then mAnna's token is restored, because
        // the open screen acts as her.
        as(mBasia);
        api(InvitationsApi.class).confirmInvitation(invitation).toBlocking().single();
        as(mAnna);

        byId(tab, R.id.btEdit).get(0).performClick();
        ApiTestSupport.idleFor(100);
        // The rename dialog is found through child, not page, because it sits below the share
        // page's fragments.
        Fragment dialog = child(activity, "add_to_group_tag");
        ((EditText) dialog.getView().findViewById(R.id.edit_text)).setText("Family");
        dialog.getView().findViewById(R.id.dialog_ok_btn).performClick();
        ApiTestSupport.idleUntil(() -> texts(tab).contains("Family"), 5000);

        // Tapping a group's name starts GroupActivity. It is built from the captured intent and
        // must list the member who joined.
        byId(tab, R.id.txtItemValue).get(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), open.getComponent().getClassName());
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class, open).setup().get();
        ApiTestSupport.idleUntil(() -> texts(group.findViewById(R.id.recycler_view)).contains("Basia"), 5000);

        // Deleting the only group must leave the tags list from the API empty.
        byId(tab, R.id.btDelete).get(0).performClick();
        ApiTestSupport.idleUntil(() -> !texts(tab).contains("Family"), 5000);
        assertTrue(api(GroupsApi.class).tags().toBlocking().single().getData().isEmpty());
    }

    @Test
    public void invitesAPersonIntoAGroupAndThePartner() {
        // The group is created before the screen opens, so the invite dialog has it to list.
        addGroup("Friends");
        ActivityController<SettingsActivity> controller = settings();
        final View tab = shareTab(controller, 2);
        Activity activity = controller.get();

        tab.findViewById(R.id.btAddUser).performClick();
        ApiTestSupport.idleFor(100);
        final View dialog = child(activity, "add_to_group_tag").getView();
        ApiTestSupport.idleUntil(() -> texts(dialog).contains("Friends"), 5000);
        ((EditText) dialog.findViewById(R.id.add_to_group_email_edit_text)).setText("ewa@example.com");
        EditText dialogName = (EditText) dialog.findViewById(R.id.add_to_group_name_edit_text);
        // With an email but no name, the dialog flags the name field. Once the name is set, the
        // invitation appears on the tab by its email, and a toast names the person and the group.
        dialog.findViewById(R.id.dialog_ok_btn).performClick();
        assertEquals(activity.getString(R.string.invite_error_empty_name), String.valueOf(dialogName.getError()));
        dialogName.setText("Ewa");
        dialog.findViewById(R.id.dialog_ok_btn).performClick();
        ApiTestSupport.idleUntil(() -> texts(tab).contains("ewa@example.com"), 5000);
        assertEquals("User Ewa was invited to group Friends", ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, tab.findViewById(R.id.add_parent_button_container).getVisibility());
        // Inviting a partner through its own dialog must set the invited-partner flag both in
        // UserPreferences and on the server user.
        tab.findViewById(R.id.btAddPartner).performClick();
        ApiTestSupport.idleFor(100);
        View partner = child(activity, "add_partner_dialog").getView();
        ((EditText) partner.findViewById(R.id.add_partner_email_edit_text)).setText("piotr@example.com");
        ((EditText) partner.findViewById(R.id.add_partner_name_edit_text)).setText("Piotr");
        partner.findViewById(R.id.dialog_ok_btn).performClick();
        UserPreferences prefs = ApiTestSupport.get(UserPreferences.class);
        ApiTestSupport.idleUntil(prefs::getIsParentInvited, 5000);
        assertTrue(api(UsersApi.class).getUser().toBlocking().single().getData().getUser().getIsParentInvited());
    }

    @Test
    public void sentInvitationsAreResentOrDeleted() {
        // Two invitations go into one group, and only mBasia's is confirmed. The tab is then
        // expected to list one by name and the other by email.
        String group = addGroup("Friends");
        String basiaInvitation = invite(group, mBasiaEmail, "Basia");
        String ewaInvitation = invite(group, "ewa@example.com", "Ewa");
        as(mBasia);
        api(InvitationsApi.class).confirmInvitation(basiaInvitation).toBlocking().single();
        as(mAnna);

        ActivityController<SettingsActivity> controller = settings();
        final View tab = shareTab(controller, 2);
        SettingsActivity activity = controller.get();
        ApiTestSupport.idleUntil(() -> texts(tab).contains("Basia") && texts(tab).contains("ewa@example.com"), 5000);

        // The first resend button is expected to belong to the unconfirmed invitation, which stays
        // pending after the resend.
        byId(tab, R.id.invitation_resend).get(0).performClick();
        ApiTestSupport.idleUntil(() -> activity.getString(R.string.invite_resent).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(invitationIds("sent").contains(ewaInvitation + ":pending"));

        // The first more button starts RejectInvitationActivity for the confirmed invitation. It
        // is built from the captured intent and must show the invitee's email.
        byId(tab, R.id.registered_item_more).get(0).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        ActivityController<RejectInvitationActivity> reject =
                Robolectric.buildActivity(RejectInvitationActivity.class, more).setup();
        assertTrue(texts(reject.get().getWindow().getDecorView()).contains(mBasiaEmail));
        // A pause (screen off) before the tap must not lose the button.
        reject.pause().resume();
        // (the presenter subscribes to the taps on an io thread)
        ApiTestSupport.idleFor(200);
        // A failed delete (Basia did not send it) leaves the button working.
        as(mBasia);
        // With the invitee's token the delete fails: the activity must not finish, and the same
        // button must still handle the next tap made with the inviter's token.
        reject.get().findViewById(R.id.invite_reject).performClick();
        ApiTestSupport.idleFor(500);
        assertFalse(reject.get().isFinishing());
        as(mAnna);
        reject.get().findViewById(R.id.invite_reject).performClick();
        ApiTestSupport.idleUntil(() -> reject.get().isFinishing(), 5000);
        // A successful delete finishes with RESULT_OK and a confirmation toast, and the confirmed
        // invitation disappears from the sent list.
        assertEquals(Activity.RESULT_OK, shadowOf(reject.get()).getResultCode());
        assertEquals(activity.getString(R.string.invitation_reject_confirmed), ShadowToast.getTextOfLatestToast());
        assertFalse(invitationIds("sent").contains(basiaInvitation + ":confirmed"));

        // Delivering RESULT_OK back to the settings activity makes the tab reload: the deleted
        // member goes and the pending invitation stays.
        shadowOf(activity).receiveResult(more, Activity.RESULT_OK, null);
        ApiTestSupport.idleUntil(() -> !texts(tab).contains("Basia"), 5000);
        assertTrue(texts(tab).contains("ewa@example.com"));
    }

    @Test
    public void receivedInvitationsAreAcceptedRejectedAndLeftInSettings() {
        // mBasia receives two invitations without a group. The first comes from mAnna. The second
        // comes from a third account that is registered and logged in on the spot, which makes it
        // the sender. Switching to mBasia then lets the received tab show both inviters and
        // mAnna's kid.
        String accepted = invite(null, mBasiaEmail, "Basia");
        String ewa = ApiTestSupport.registerAndLogIn("ewa" + System.nanoTime() + "@example.com", "Ewa");
        String rejected = invite(null, mBasiaEmail, "Basia");
        as(mBasia);

        ActivityController<SettingsActivity> controller = settings();
        final View tab = shareTab(controller, 0);
        ApiTestSupport.idleUntil(() -> texts(tab).contains("Anna") && texts(tab).contains("Ewa"), 5000);
        assertTrue(texts(tab).contains("Ola"));

        // Confirming the first entry turns it into an entry with a delete button, so exactly one
        // delete button marks success.
        byId(tab, R.id.invite_confirm).get(0).performClick();
        ApiTestSupport.idleUntil(() -> byId(tab, R.id.invite_delete).size() == 1, 5000);
        assertTrue(invitationIds(null).contains(accepted + ":confirmed"));
        // The inviter's kid now shows among the kids the timeline lists.
        final KidsWithMomentsDataProvider kids = api(KidsWithMomentsDataProvider.class);
        // The result of updateKids is awaited with idleUntil rather than read at once.
        kids.updateKids();
        ApiTestSupport.idleUntil(() -> kids.getKids().stream().anyMatch(k -> "Ola".equals(k.getFirstname())), 5000);

        // The only reject button left belongs to the third account's invitation. Rejecting it
        // removes the invitation from the API list entirely, under any status.
        byId(tab, R.id.invite_reject).get(0).performClick();
        ApiTestSupport.idleUntil(() -> !texts(tab).contains("Ewa"), 5000);
        assertFalse(invitationIds(null).toString().contains(rejected));

        // Deleting the accepted invitation leaves the received list empty.
        byId(tab, R.id.invite_delete).get(0).performClick();
        ApiTestSupport.idleUntil(() -> !texts(tab).contains("Anna"), 5000);
        assertTrue(invitationIds(null).isEmpty());
        assertNotNull(ewa);
    }

    /**
     * Resolves ACTION_INVITATION through the package manager to NotificationActivity, starts it
     * with that intent, and waits until its list has at least one row.
     */
    private NotificationActivity notifications() {
        Intent intent = new Intent("pl.bravelio.ACTION_INVITATION");
        ResolveInfo info = ApiTestSupport.app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(NotificationActivity.class.getName(), info.activityInfo.name);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        final ViewGroup list = (ViewGroup) activity.findViewById(R.id.recycler_view);
        ApiTestSupport.idleUntil(() -> list.getChildCount() > 0, 5000);
        return activity;
    }

    @Test
    public void notificationsScreenAcceptsOrRejectsAnInvitation() {
        // Opened as mBasia, the screen shows mAnna's invitation. Confirming it finishes the screen
        // with the accepted toast and sets the status to confirmed.
        String first = invite(null, mBasiaEmail, "Basia");
        as(mBasia);
        NotificationActivity activity = notifications();
        View list = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(list).contains("User Anna invited you to follow their kids"));
        byId(list, R.id.invite_confirm).get(0).performClick();
        ApiTestSupport.idleUntil(activity::isFinishing, 5000);
        assertEquals(activity.getString(R.string.activity_invitation_accepted), ShadowToast.getTextOfLatestToast());
        assertTrue(invitationIds(null).contains(first + ":confirmed"));

        as(mAnna);
        // The second invitation goes to an address that is registered next. That also makes the
        // new account current, so the screen opens as the invitee, and rejecting there removes the
        // invitation.
        String second = invite(null, "other" + mBasiaEmail, "Basia");
        String ewa = ApiTestSupport.registerAndLogIn("other" + mBasiaEmail, "Ewa");
        activity = notifications();
        list = activity.findViewById(R.id.recycler_view);
        byId(list, R.id.invite_reject).get(0).performClick();
        ApiTestSupport.idleUntil(activity::isFinishing, 5000);
        assertEquals(activity.getString(R.string.activity_invitation_rejected), ShadowToast.getTextOfLatestToast());
        assertFalse(invitationIds(null).toString().contains(second));
        assertNotNull(ewa);
    }

    @Test
    public void aMessageOpensItsScreen() {
        String invitation = invite(null, mBasiaEmail, "Basia");
        as(mBasia);
        api(InvitationsApi.class).confirmInvitation(invitation).toBlocking().single();
        as(mAnna);
        // Anna gets "Basia accepted your invitation" (friend_join): it opens the share page.
        NotificationActivity activity = notifications();
        View list = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(list).contains("Basia accepted your invitation"));
        // Tapping the message starts the share action, which resolves to SettingsActivity, and
        // finishes the notifications screen.
        byId(list, R.id.message_item).get(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_SETTINGS_SHARE", next.getAction());
        assertEquals(SettingsActivity.class.getName(),
                ApiTestSupport.app().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messagesRouteByType() {
        // Each pair holds a message type and the action its intent must carry. Unknown and null
        // types both fall back to ACTION_HOME.
        String[][] cases = {
                {"invitations", "ACTION_INVITATION"}, {"friend_join", "ACTION_SETTINGS_SHARE"},
                {"invitation_remind", "ACTION_SETTINGS_SHARE"}, {"comment_my", "ACTION_COMMENTS"},
                {"comment_other", "ACTION_COMMENTS"}, {"moment_my", "ACTION_DETAILS"},
                {"moment_other", "ACTION_DETAILS"}, {"affiliate_join", "ACTION_RECOMMENDATION"},
                {"fotoalbums", "ACTION_ALBUM_LIST"}, {"something_new", "ACTION_HOME"}, {null, "ACTION_HOME"}};
        for (String[] c : cases) {
            // The first constructor argument, m1, is read back as the moment id, and withKidId
            // supplies the kid id for the details routes.
            Intent intent = new Message("m1", "md1", "i1", c[0], "text").withKidId("k1").getMessageIntent();
            assertEquals(c[0], "pl.bravelio." + c[1], intent.getAction());
            // Comment routes must carry the moment id under MOMENT_ID.
            if (c[1].equals("ACTION_COMMENTS")) {
                assertEquals("m1", intent.getStringExtra("MOMENT_ID"));
            }
            if (c[1].equals("ACTION_DETAILS")) {
                assertEquals("m1", intent.getStringExtra("EXTRA_MOMENT_GUID"));
                assertEquals("k1", intent.getStringExtra("EXTRA_KID_ID"));
                // getBooleanExtra is given true as its default, so this passes only when the
                // intent sets the flag to false explicitly.
                assertFalse(intent.getBooleanExtra("EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER", true));
            }
        }
    }
}
