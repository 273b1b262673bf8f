package pl.bravelio.helper.animation;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.Window;

/**
 * Window transitions for activities.
 */
public final class TransitionsHelper {

    private TransitionsHelper() {
    }

    /**
     * The activity slides in from and out to the bottom, while the status and navigation bars
     * stay put. Call after super.onCreate and before setContentView. Does nothing before
     * Lollipop.
     */
    public static void setupSlideBottomWithoutStatusBarsTransition(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupSlideBottom(window);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void setupSlideBottom(Window window) {
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        final Transition slide = new Slide(Gravity.BOTTOM);
        slide.excludeTarget(android.R.id.statusBarBackground, true);
        slide.excludeTarget(android.R.id.navigationBarBackground, true);
        window.setEnterTransition(slide);
        window.setReturnTransition(slide);
    }
}
