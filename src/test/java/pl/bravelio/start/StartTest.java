/*
 * Checks, under Robolectric, which screen each first screen opens next: the splash after its
 * delay, the tutorial after its last page, and the landing page's two buttons. Every test builds
 * its own activity and reads the started intents from the shadow, which hands each one out only
 * once.
 */
package pl.bravelio.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.presenter.landing.LandingActivity;
import pl.bravelio.presenter.login.LoginActivity;
import pl.bravelio.presenter.splash.SplashActivity;
import pl.bravelio.presenter.tutorial.TutorialActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first screens: splash → tutorial → landing → login or register. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        ApiTestSupport.start();
    }

    /**
     * setup() creates and resumes the splash, then the looper clock moves 1500 ms forward so its
     * delayed work runs; the splash must then be finishing, and the intent it started is popped.
     */
    private static Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashWithoutTokenOpensTutorial() {
        assertEquals(TutorialActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void splashWithTokenOpensHome() {
        // Committed before splashRoute builds the activity, so the splash already finds the token.
        ApiTestSupport.get(UserPreferences.class).edit().setAuthToken("token").commit();
        assertEquals("pl.bravelio.ACTION_HOME", splashRoute().getAction());
    }

    @Test
    public void splashLeftBeforeItsDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity is torn down before the 1500 ms pass, so the delayed route is expected to
        // open nothing.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void tutorialEndsInLanding() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        Button next = (Button) tutorial.findViewById(R.id.tutorial_next);
        // Three clicks cover pages 1 to 3; draining the looper after each lets posted work run
        // before checking that nothing started.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, shadowOf(tutorial).getNextStartedActivity());
        }
        assertEquals(tutorial.getString(R.string.tutorial_page_start), next.getText().toString());
        // Only the click on the start-labelled page leaves, opening landing and finishing the
        // tutorial.
        next.performClick();
        assertEquals(LandingActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void landingButtonsStartLoginAndRegister() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Order matters: each assert call pops one intent, so the second call sees only the
        // register one.
        landing.findViewById(R.id.landing_login_button).performClick();
        assertStartsLoginActivity(landing, "pl.bravelio.ACTION_LOGIN");
        landing.findViewById(R.id.landing_register_button).performClick();
        assertStartsLoginActivity(landing, "pl.bravelio.ACTION_REGISTER");
    }

    private static void assertStartsLoginActivity(Activity from, String action) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        // Both actions are implicit; resolving them with no flags shows the manifest sends each to
        // LoginActivity.
        ResolveInfo target = from.getPackageManager().resolveActivity(intent, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
    }
}
