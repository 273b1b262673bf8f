/*
 * Checks where LoginActivity sends the user at start for each stored registration state. State 1
 * with a kid on the server goes home and stores state 3 and the kid's id. State 2 opens the
 * moments picker for the last viewed kid, and opens it again after a cancel. State 3 with a token
 * goes straight home and finishes. Each test sets the state in preferences before opening the
 * activity.
 */
package pl.bravelio.login;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.presenter.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.login.Screens.open;
import static pl.bravelio.login.Screens.prefs;
import static pl.bravelio.login.Screens.waitForStart;

/** LoginActivity routes login and register by the stored registration state 1–3 (0: the job tests). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityStateTest {

    /**
     * The action of the moments picker that states 1 and 2 can lead to.
     */
    private static final String PICKER = "pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY";

    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    @Test
    public void stateOneWithAKidOnTheServerGoesHome() {
        ApiTestSupport.registerAndLogIn(Screens.newEmail(), "Ala");
        String kidId = ApiTestSupport.addKid("Ola", "2015-02-01", "female");
        // The registration state is set after the kid exists, so routing sees a kid on the server.
        prefs().edit().setState(1).commit();

        Intent home = waitForStart(Screens.openRouted("ACTION_LOGIN"));
        assertEquals("pl.bravelio.ACTION_HOME", home.getAction());
        // Finding a kid completes registration: the state jumps to 3 and that kid becomes the last
        // viewed one.
        assertEquals(3, prefs().getState());
        assertEquals(kidId, prefs().getLastViewedKidId());
    }

    @Test
    public void stateTwoOpensThePickerForTheKidAndReopensItOnCancel() {
        ApiTestSupport.registerAndLogIn(Screens.newEmail(), "Ala");
        String kidId = ApiTestSupport.addKid("Ola", "2015-02-01", "female");
        // State 2 reads the kid to open moments for from the last viewed kid id.
        prefs().edit().setState(2).setLastViewedKidId(kidId).commit();

        LoginActivity activity = Screens.openRouted("ACTION_REGISTER");
        Intent picker = waitForStart(activity);
        assertEquals(PICKER, picker.getAction());
        assertEquals(kidId, picker.getStringExtra("EXTRA_DEFAULT_KID_ID"));
        // Marks the picker as started from registration.
        assertTrue(picker.getBooleanExtra("EXTRA_FROM_REGISTRATION", false));

        // A cancel keeps the activity alive and starts the picker again, so registration cannot be
        // skipped by backing out.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertEquals(PICKER, waitForStart(activity).getAction());
    }

    @Test
    public void stateThreeGoesHomeAndCloses() {
        // A stored token and state 3 mean a finished registration; no server call is needed to
        // route.
        prefs().edit().setAuthToken("token").setState(3).commit();
        LoginActivity activity = open("ACTION_LOGIN");
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_HOME", home.getAction());
        // CLEAR_TOP drops the login screens beneath home from the task.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
