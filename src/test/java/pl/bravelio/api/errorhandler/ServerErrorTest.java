/*
 * Checks how errors from the server that ApiTestSupport starts reach the app. One test calls
 * UsersApi directly: a rejected login must arrive as an ApiValidationException holding the
 * server's response code, and the getUser call as an InvalidTokenException. The other test stores
 * an unknown token with the logged-in state, opens the album list and waits for the app to log the
 * user out. It then checks that the token is cleared, the home action is started and a dialog
 * shows the invalid-token message. shownText and collect gather that dialog's text from the
 * fragment tree.
 */
package pl.bravelio.api.errorhandler;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.errorhandler.exceptions.ApiValidationException;
import pl.bravelio.api.errorhandler.exceptions.InvalidTokenException;
import pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Errors of the API stand-in as the app's error handling reads them. */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any test, so both tests talk to the same running server.
        ApiTestSupport.start();
    }

    @Test
    public void serverErrorCodeAndMessageReachTheApp() {
        // materialize turns the error into a Notification, so toBlocking().last() returns it
        // instead of throwing, and getThrowable reads the error back.
        Throwable wrongLogin = ApiTestSupport.get(UsersApi.class)
                .loginUser("nobody@example.com", "secret1").materialize().toBlocking().last()
                .getThrowable();
        // If the error is of another type, the cast throws ClassCastException, which also fails
        // the test.
        assertEquals("invalid_email", ((ApiValidationException) wrongLogin).getResponseCode());

        Throwable noToken = ApiTestSupport.get(UsersApi.class).getUser().materialize()
                .toBlocking().last().getThrowable();
        assertTrue(noToken instanceof InvalidTokenException);
    }

    @Test
    public void unknownTokenLogsTheUserOutWithItsMessage() {
        UserPreferences preferences = ApiTestSupport.get(UserPreferences.class);
        // Both values are written before the activity is built, so the screen starts logged in and
        // its requests carry the unknown token.
        preferences.edit().setAuthToken("unknown").setState(UserPreferences.STATE_LOGGED_IN).commit();

        // setup drives the activity through create, start and resume, which starts its first
        // requests.
        FragmentActivity activity = Robolectric.buildActivity(AlbumListActivity.class,
                new Intent("pl.bravelio.ACTION_ALBUM_LIST")).setup().get();
        // Finishing the activity is the sign that the logout path has run; the limit stops the
        // wait if it never happens.
        ApiTestSupport.idleUntil(() -> activity.isFinishing(), 10000);

        assertNull(preferences.getAuthToken());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_HOME", next.getAction());
        assertTrue(shownText(activity).contains(
                activity.getString(R.string.error_message_forbidden_invalid_token)));
    }

    /**
     * Only dialogs hosted as child fragments of the activity's own fragments are searched. Null
     * entries and null child lists are skipped. With no dialog view the result is empty, so the
     * contains check fails.
     */
    private static String shownText(FragmentActivity activity) {
        StringBuilder text = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment == null || fragment.getChildFragmentManager().getFragments() == null) {
                continue;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && child.getView() != null) {
                    collect(child.getView(), text);
                }
            }
        }
        return text.toString();
    }

    /**
     * Depth first: each TextView adds its text and a newline, groups are walked child by child,
     * and any other view adds nothing.
     */
    private static void collect(android.view.View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
