/*
 * Starts from the package manager's launch intent, builds each activity with the intent that
 * opened it, and runs the main looper and the test API server for two seconds before drawing the
 * window's decor view into an ARGB bitmap. The loop ends when a screen starts nothing more, or
 * after ten screens, so two screens that open each other cannot go on forever.
 */
package pl.bravelio;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric: runs the launcher activity that the manifest names, with the
 * real application, against the API stand-in, follows each screen that it opens and saves a PNG
 * of each under target/screens/. Run with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startServer() {
        System.out.println("API stand-in at " + ApiTestSupport.start());
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = ApiTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(ApiTestSupport.app().getPackageName());
        for (int screen = 1; next != null && screen <= 10; screen++) {
            ComponentName component = next.getComponent();
            if (component == null) {
                // An intent may name only an action and category; the package manager resolves it
                // to the activity that handles it.
                ResolveInfo info = ApiTestSupport.app().getPackageManager().resolveActivity(next, 0);
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            Class<? extends Activity> type =
                    Class.forName(component.getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its views are laid out before the drawing.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            ApiTestSupport.idleFor(2000);
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + screen + ": " + type.getName() + " -> " + png);
            // Takes the first activity this screen started, if any; null ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        // createBitmap rejects a zero size, so a view that was never measured gives a 1×1 image
        // instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
