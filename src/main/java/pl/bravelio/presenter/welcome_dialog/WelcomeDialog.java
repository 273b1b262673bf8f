/*
 * Builds the dialog's text and actions from one type number stored in the fragment arguments.
 * newInstance stores the type, onCreateDialog removes the window title, and onViewCreated picks
 * the text and button label for that type and wires both buttons. Each button ends in close; a
 * cancel ends the host activity through onCancel instead.
 */
package pl.bravelio.presenter.welcome_dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;
import pl.bravelio.presenter.recommendation.RecommendationActivity;

/**
 * One of the app-open popups: invite friends, order a photo album, or join the recommendation
 * program. Its button leads to that screen; closing it, or the button, also finishes the host
 * activity.
 */
public class WelcomeDialog extends BaseDialogFragment {

    /**
     * These values double as indexes into TEXTS and BUTTONS, so they must stay 0, 1 and 2 in this
     * order.
     */
    public static final int TYPE_INVITE = 0;
    public static final int TYPE_PHOTOALBUM = 1;
    public static final int TYPE_RECOMMENDATION = 2;

    private static final String ARG_TYPE = "arg_type";
    /**
     * Indexed by type: entry 1 holds the photo album text, matching TYPE_PHOTOALBUM, and BUTTONS
     * follows the same order.
     */
    private static final int[] TEXTS = {R.string.welcome_dialog_invite_text,
            R.string.welcome_dialog_photoalbum_text, R.string.welcome_dialog_recommendation_text};
    private static final int[] BUTTONS = {R.string.welcome_dialog_invite_button,
            R.string.welcome_dialog_photoalbum_button, R.string.welcome_dialog_recommendation_button};

    public static WelcomeDialog newInstance(int type) {
        Bundle arguments = new Bundle();
        // Kept in the arguments so the type survives the fragment manager recreating the dialog.
        arguments.putInt(ARG_TYPE, type);
        WelcomeDialog dialog = new WelcomeDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Inject
    public WelcomeDialog() {
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, so the title is removed on the
        // fresh dialog here, before any content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.welcome_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument reads as 0, the invite popup; a type outside 0 to 2 makes TEXTS[type]
        // throw ArrayIndexOutOfBoundsException.
        final int type = getArguments().getInt(ARG_TYPE);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(TEXTS[type]);
        TextView okButton = (TextView) view.findViewById(R.id.finalize_confirm_button);
        okButton.setText(BUTTONS[type]);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent;
                // Type 0 opens sharing in settings and type 1 opens shopping by intent action; any
                // other type goes to RecommendationActivity.
                switch (type) {
                    case TYPE_INVITE:
                        intent = new Intent("pl.bravelio.ACTION_SETTINGS_SHARE");
                        break;
                    case TYPE_PHOTOALBUM:
                        intent = new Intent("pl.bravelio.ACTION_SHOPPING");
                        break;
                    default:
                        intent = RecommendationActivity.newIntent(getActivity());
                        break;
                }
                // The target screen is started before close finishes the host activity, which is
                // still running at that point.
                startActivity(intent);
                close();
            }
        });
        view.findViewById(R.id.message_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // onCancel runs on a back press or a touch outside the dialog; by then the activity may
        // already be detached, so it is checked for null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Used by both buttons; unlike onCancel, it relies on the dialog still being attached to its
     * activity.
     */
    private void close() {
        dismiss();
        getActivity().finish();
    }
}
