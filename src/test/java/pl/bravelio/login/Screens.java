/*
 * Static helpers that open LoginActivity under Robolectric and work its current fragment: typing,
 * clicking, reading field errors and the error dialog, and waiting for screens or started
 * activities. Waits go through until, which idles up to 30 seconds for a condition. Each click is
 * followed by a zero-length idle.
 */
package pl.bravelio.login;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.presenter.login.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers for driving LoginActivity's screens in tests. */
final class Screens {

    /**
     * Shared by every caller in the JVM, so each address it produces is distinct.
     */
    private static int sCounter;

    private Screens() {
    }

    static String newEmail() {
        // The nanoTime plus the counter keeps two calls in the same nanosecond distinct, so each
        // test gets an unregistered address.
        return "user" + System.nanoTime() + "_" + (++sCounter) + "@example.com";
    }

    static UserPreferences prefs() {
        return ApiTestSupport.get(UserPreferences.class);
    }

    static LoginActivity open(String action) {
        // Actions are given without the app's package prefix.
        return open(new Intent("pl.bravelio." + action));
    }

    /**
     * Opens a screen whose start routes by state through LoginActivity's retried requests. Their
     * one-shot retry fires 5 s after the request; a cold first activity start under Robolectric
     * can take longer, so a light screen is started first.
     */
    static LoginActivity openRouted(String action) {
        open("ACTION_RESET_PASSWORD");
        return open(action);
    }

    static LoginActivity open(Intent intent) {
        // setup drives the activity through creation to the resumed state before returning it.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static Fragment shown(LoginActivity activity) {
        // The fragment currently placed in the container is the screen the user sees.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static Fragment waitFor(final LoginActivity activity, final Class<? extends Fragment> type) {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return type.isInstance(shown(activity));
            }
        });
        // Reads the container again after the wait, so the returned fragment is the one that
        // matched.
        return shown(activity);
    }

    static Intent waitForStart(final LoginActivity activity) {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        // peek waits without consuming; get then removes the intent, so the next wait sees only a
        // later start.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void until(Callable<Boolean> condition) {
        // Fails the test if the condition stays false for 30 seconds.
        ApiTestSupport.idleUntil(condition, 30000);
    }

    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    static void click(Fragment fragment, int id) {
        click(fragment.getView(), id);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles with zero delay after every click; callers read field errors right after a click.
        ApiTestSupport.idleFor(0);
    }

    static void clickMenu(LoginActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        ApiTestSupport.idleFor(0);
    }

    static String error(Fragment fragment, int id) {
        CharSequence error = ((TextView) fragment.getView().findViewById(id)).getError();
        // Null means no error is set, which the tests assert directly.
        return error == null ? null : error.toString();
    }

    /** The text of the error dialog a screen shows, or null. */
    static String dialogText(Fragment fragment) {
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("error_dialog");
        // A dialog without a view has not been created yet and counts as not shown.
        if (dialog == null || dialog.getView() == null) {
            return null;
        }
        View content = dialog.getView().findViewById(R.id.dialog_content);
        return ((TextView) content).getText().toString();
    }

    static String waitForDialog(final Fragment fragment) {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialogText(fragment) != null;
            }
        });
        return dialogText(fragment);
    }
}
