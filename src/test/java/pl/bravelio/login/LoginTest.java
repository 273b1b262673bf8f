/*
 * Exercises the login screens of LoginActivity against the test API server: e-mail login, field
 * checks and a server error message, Facebook login, and the password reset screen. Each test
 * registers its own fresh address and then checks both the UI and the stored preferences. Server
 * answers are asynchronous, so checks after a submit wait through the Screens helpers.
 */
package pl.bravelio.login;

import android.support.v4.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.presenter.login.LoginActivity;
import pl.bravelio.presenter.login.RegisterAddKidFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.login.Screens.click;
import static pl.bravelio.login.Screens.clickMenu;
import static pl.bravelio.login.Screens.dialogText;
import static pl.bravelio.login.Screens.error;
import static pl.bravelio.login.Screens.open;
import static pl.bravelio.login.Screens.prefs;
import static pl.bravelio.login.Screens.shown;
import static pl.bravelio.login.Screens.type;
import static pl.bravelio.login.Screens.waitFor;
import static pl.bravelio.login.Screens.waitForDialog;

/** Logging in with e-mail or Facebook, and resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    @Test
    public void emailLoginStoresTokenBindsPushAndGoesOnToAddKid() {
        String email = Screens.newEmail();
        // The account exists on the server before the login screen opens, while no token is stored
        // locally yet.
        ApiTestSupport.register(email, "Ala", "secret1");
        LoginActivity activity = open("ACTION_LOGIN");
        Fragment login = shown(activity);
        type(login, R.id.login_email_edittext, email);
        type(login, R.id.login_password_edittext, "secret1");
        click(login, R.id.login_action);

        // A successful login continues to the add-kid step of registration.
        waitFor(activity, RegisterAddKidFragment.class);
        assertNotNull(prefs().getAuthToken());
        assertEquals(email, prefs().getEmail());
        // State 1 marks a logged-in user who still has to add a kid.
        assertEquals(1, prefs().getState());
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The push registration id and user name are stored after the login itself, so the
                // test waits for both together.
                return prefs().getGcmRegId() != null && "Ala".equals(prefs().getUsername());
            }
        });
    }

    @Test
    public void emptyFieldsSendNothingAndWrongPasswordShowsServerMessage() {
        String email = Screens.newEmail();
        ApiTestSupport.register(email, "Ala", "secret1");
        LoginActivity activity = open("ACTION_LOGIN");
        Fragment login = shown(activity);

        // The email check runs first; the password field gets no error while the email is still
        // empty.
        click(login, R.id.login_action);
        assertEquals(activity.getString(R.string.login_error_empty_email), error(login, R.id.login_email_edittext));
        assertNull(error(login, R.id.login_password_edittext));
        type(login, R.id.login_email_edittext, email);
        click(login, R.id.login_action);
        assertNull(error(login, R.id.login_email_edittext));
        assertEquals(activity.getString(R.string.login_error_empty_password), error(login, R.id.login_password_edittext));
        // Gives any request time to start; no error dialog may appear, showing nothing was sent.
        ApiTestSupport.idleFor(300);
        assertNull(dialogText(login));

        type(login, R.id.login_password_edittext, "wrong");
        click(login, R.id.login_action);
        // The message shown comes from the server's answer, not from a local string.
        assertEquals("Wrong e-mail address or password", waitForDialog(login));
        assertNull(prefs().getAuthToken());
        // A failed login stores no token and leaves the state at 0.
        assertEquals(0, prefs().getState());
    }

    @Test
    public void facebookLoginFailsWithoutAccountAndLogsInWithOne() {
        LoginActivity activity = open("ACTION_LOGIN");
        Fragment login = shown(activity);
        // In this setup the Facebook login reads its token from the facebook.token system
        // property. With the property cleared, the error dialog names it.
        System.clearProperty("facebook.token");
        click(login, R.id.login_facebook);
        assertTrue(waitForDialog(login).contains("facebook.token"));
        assertNull(prefs().getAuthToken());

        // A token unique to this run.
        System.setProperty("facebook.token", "fb-" + System.nanoTime());
        try {
            click(login, R.id.login_facebook);
            waitFor(activity, RegisterAddKidFragment.class);
            assertNotNull(prefs().getAuthToken());
        } finally {
            // Cleared in finally so the property does not carry over into other tests in the same
            // JVM.
            System.clearProperty("facebook.token");
        }
    }

    @Test
    public void resetPasswordChecksTheFieldAndTellsTheServerAnswer() {
        LoginActivity login = open("ACTION_LOGIN");
        // The forgotten-password link starts a separate screen by action rather than swapping
        // fragments.
        click(shown(login), R.id.login_forget_password);
        assertEquals("pl.bravelio.ACTION_RESET_PASSWORD", shadowOf(login).getNextStartedActivity().getAction());

        // The reset screen is opened directly with that action to test it on its own.
        LoginActivity activity = open("ACTION_RESET_PASSWORD");
        Fragment reset = shown(activity);
        clickMenu(activity, R.id.menu_send);
        assertEquals(activity.getString(R.string.login_error_empty_email),
                error(reset, R.id.reset_password_email_edittext));

        type(reset, R.id.reset_password_email_edittext, Screens.newEmail());
        clickMenu(activity, R.id.menu_send);
        // An unregistered address is reported in the server's own words.
        assertEquals("No account uses this e-mail address", waitForDialog(reset));

        String email = Screens.newEmail();
        ApiTestSupport.register(email, "Ala", "secret1");
        type(reset, R.id.reset_password_email_edittext, email);
        clickMenu(activity, R.id.menu_send);
        // Success is reported by a toast, which appears only after the server answers.
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(activity.getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
    }
}
