package pl.bravelio;

import android.content.Intent;

/**
 * Constants shared across screens.
 */
public final class AppConst {

    public static final String ACTION_HOME = "pl.bravelio.ACTION_HOME";

    /**
     * Where added media came from; sent with analytics events and passed between screens as an
     * Intent extra.
     */
    public enum MediaSource {
        GALLERY, FACEBOOK, DROPBOX, CAMERA, SHARE
    }

    private AppConst() {
    }

    /**
     * A new Intent for the home screen (the timeline).
     */
    public static Intent intentHome() {
        return new Intent(ACTION_HOME);
    }
}
