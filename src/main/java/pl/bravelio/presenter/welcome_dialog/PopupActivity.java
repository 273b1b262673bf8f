/*
 * Chooses a popup type from the starting intent's action, records the matching analytics event,
 * and shows a WelcomeDialog of that type. The activity sets no content view of its own, so the
 * dialog is all that appears.
 */
package pl.bravelio.presenter.welcome_dialog;

import android.os.Bundle;

import javax.inject.Inject;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * Receives the app-open popups that MainActivity starts (ACTION_POPUP_INVITE,
 * ACTION_POPUP_PHOTOALBUM, ACTION_POPUP_RECOMENDATION) and shows the matching WelcomeDialog over
 * the timeline.
 */
public class PopupActivity extends BaseActivity {

    private static final String TAG_WELCOME_DIALOG = "WELCOME_DIALOG";

    @Inject
    AnalyticsGoogle mAnalyticsGoogle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager shows the dialog again by itself.
        if (savedInstanceState == null) {
            final int type;
            // String.valueOf turns a null action into the text "null", so an intent with no action
            // goes to the recommendation popup like any unknown action, instead of throwing in the
            // switch.
            switch (String.valueOf(getIntent().getAction())) {
                case "pl.bravelio.ACTION_POPUP_INVITE":
                    mAnalyticsGoogle.actionInvitingUsers();
                    type = WelcomeDialog.TYPE_INVITE;
                    break;
                case "pl.bravelio.ACTION_POPUP_PHOTOALBUM":
                    mAnalyticsGoogle.actionPhotoalbumPopup();
                    type = WelcomeDialog.TYPE_PHOTOALBUM;
                    break;
                default:
                    mAnalyticsGoogle.actionRecomendetion();
                    type = WelcomeDialog.TYPE_RECOMMENDATION;
                    break;
            }
            // The tag names the dialog in the fragment manager. Analytics run only on this first
            // creation, so a recreated activity does not count the popup twice.
            WelcomeDialog.newInstance(type).show(getSupportFragmentManager(), TAG_WELCOME_DIALOG);
        }
    }
}
