/*
 * Tests the e-mail registration form of LoginActivity and the link to the terms page. It checks a
 * successful sign-up against the server, the order of empty-field errors, and a server error being
 * placed on its field. It also checks the rules screen loading a bundled HTML asset.
 */
package pl.bravelio.login;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.Callable;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.api.UsersApi;
import pl.bravelio.presenter.login.LoginActivity;
import pl.bravelio.presenter.login.RegisterAddKidFragment;
import pl.bravelio.presenter.login.RegisterRulesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.login.Screens.click;
import static pl.bravelio.login.Screens.error;
import static pl.bravelio.login.Screens.open;
import static pl.bravelio.login.Screens.prefs;
import static pl.bravelio.login.Screens.shown;
import static pl.bravelio.login.Screens.type;
import static pl.bravelio.login.Screens.waitFor;

/** Registering with e-mail and reading the rules. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    /**
     * Types all three fields, overwriting whatever they held, so one form can be refilled between
     * attempts.
     */
    private static void fill(Fragment register, String name, String email, String password) {
        type(register, R.id.register_name_edittext, name);
        type(register, R.id.register_email_edittext, email);
        type(register, R.id.register_password_edittext, password);
    }

    @Test
    public void registerCreatesTheAccountAndGoesOnToAddKid() {
        String email = Screens.newEmail();
        LoginActivity activity = open("ACTION_REGISTER");
        Fragment register = shown(activity);
        fill(register, "Ewa", email, "secret1");
        click(register, R.id.register_action);

        // Registering logs the user in and moves on to adding the first kid.
        waitFor(activity, RegisterAddKidFragment.class);
        assertEquals(1, prefs().getState());
        assertEquals("Ewa", prefs().getUsername());
        // Logging in with the same credentials proves the account was really created on the
        // server.
        assertNotNull(ApiTestSupport.get(UsersApi.class).loginUser(email, "secret1")
                .toBlocking().single().getData());
    }

    @Test
    public void emptyFieldsAreCheckedAndServerErrorsLandOnTheirFields() {
        LoginActivity activity = open("ACTION_REGISTER");
        final Fragment register = shown(activity);
        // Empty fields are checked in order (name, email, password), and only the first empty one
        // gets an error.
        click(register, R.id.register_action);
        assertEquals(activity.getString(R.string.register_error_empty_name), error(register, R.id.register_name_edittext));
        assertNull(error(register, R.id.register_email_edittext));
        type(register, R.id.register_name_edittext, "Ewa");
        click(register, R.id.register_action);
        assertEquals(activity.getString(R.string.login_error_empty_email), error(register, R.id.register_email_edittext));
        // Only presence is checked locally, so any non-empty value moves the check on to the
        // password.
        type(register, R.id.register_email_edittext, "x@example.com");
        click(register, R.id.register_action);
        assertEquals(activity.getString(R.string.login_error_empty_password), error(register, R.id.register_password_edittext));

        String taken = Screens.newEmail();
        // The address is taken on the server before the form is submitted with it.
        ApiTestSupport.register(taken, "Ala", "secret1");
        fill(register, "Ewa", taken, "secret1");
        click(register, R.id.register_action);
        // The server's answer is asynchronous, so the test waits for the field error to be set.
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return error(register, R.id.register_email_edittext) != null;
            }
        });
        assertEquals("This e-mail address is already registered", error(register, R.id.register_email_edittext));
        // The server error lands only on the email field, and the name error from the earlier
        // attempt has been cleared.
        assertNull(error(register, R.id.register_name_edittext));
        // A failed registration leaves the state at 0.
        assertEquals(0, prefs().getState());
    }

    @Test
    public void rulesLinkOpensTheTermsPage() throws Exception {
        LoginActivity activity = open("ACTION_REGISTER");
        click(shown(activity), R.id.register_accept_rules);
        // The rules link starts the rules screen by action.
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_ACCEPT_RULES", rules.getAction());

        // That intent is opened as a new LoginActivity, which shows RegisterRulesFragment.
        Fragment page = waitFor(open(rules), RegisterRulesFragment.class);
        WebView webView = (WebView) page.getView().findViewById(R.id.register_rules_webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/terms.html", url);
        InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()));
        // The \A delimiter makes Scanner return the whole stream as one token.
        assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<body>"));
    }
}
