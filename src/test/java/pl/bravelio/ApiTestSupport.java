package pl.bravelio;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import apistub.ApiServer;
import de.greenrobot.event.EventBus;
import pl.bravelio.api.KidsApi;
import pl.bravelio.api.UsersApi;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the API stand-in in this JVM and points the app at it. Call {@link #start()} from a
 * {@code @BeforeClass} method: the app reads {@code api.url} when its graph is built, which
 * Robolectric does before each test.
 */
public final class ApiTestSupport {

    private static ApiServer sServer;
    private static MainApplication sEntryPointsApp;
    private static dagger.ObjectGraph sEntryPoints;

    private ApiTestSupport() {
    }

    public static synchronized String start() {
        if (sServer == null) {
            sServer = ApiServer.start(0);
        }
        freshEventBus();
        System.setProperty("api.url", sServer.getBaseUrl());
        return sServer.getBaseUrl();
    }

    /**
     * The app's bus is the process-wide default one. Each test class starts with a new one: one
     * whose main-thread delivery was pending when an earlier test ended never delivers again, and
     * screens of earlier tests stay registered on it.
     */
    private static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An object of the app's own root graph, e.g. an API interface or a data provider. */
    public static <T> T get(Class<T> type) {
        // Dagger 1 gets only listed types (TestEntryPoints); the graph is made once per app.
        MainApplication app = MainApplication.fromApplication(app());
        if (sEntryPointsApp != app) {
            sEntryPoints = app.getApplicationGraph().plus(new TestEntryPoints());
            sEntryPointsApp = app;
        }
        return sEntryPoints.get(type);
    }

    /** Registers a new user through the app's API and returns the token. */
    public static String register(String email, String name, String password) {
        return get(UsersApi.class).registerUser(email, name, password, "android")
                .toBlocking().single().getData();
    }

    /** Registers a user and stores the token as a logged-in user of the app. */
    public static String registerAndLogIn(String email, String name) {
        String token = register(email, name, "secret1");
        get(UserPreferences.class).edit()
                .setAuthToken(token)
                .setEmail(email)
                .setUsername(name)
                .setState(UserPreferences.STATE_LOGGED_IN)
                .commit();
        return token;
    }

    /** Adds a kid for the logged-in user through the app's API and returns its id. */
    public static String addKid(String name, String bornAt, String sex) {
        return get(KidsApi.class).addKid(name, bornAt, sex, null).toBlocking().single().getData();
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds (network calls finish on
     * other threads).
     */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in " + timeoutMillis + " ms");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper, its clock going on, for a while, so that answers arrive. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
