/*
 * Title-less dialog with an OK button and a close control that reports the user's choice to an
 * optional listener. The OK handler sets a flag before dismissing. onDismiss runs on every
 * dismissal and uses that flag to tell OK apart from any other way out, and it also recognises a
 * dismissal caused by the activity being recreated. The listener therefore gets at most one of
 * onOkClick or onDialogClosed.
 */
package pl.bravelio.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * Tells the user that uploads wait for Wi-Fi while the phone is on mobile data, and asks whether
 * to go on adding moments.
 */
public class WifiInformationDialog extends BaseDialogFragment {

    public interface OnDialogClosedListener {

        /**
         * The dialog was closed without choosing to go on.
         */
        void onDialogClosed();

        /**
         * Called after dismiss() has already been requested.
         */
        void onOkClick();
    }

    private OnDialogClosedListener mListener;
    /**
     * Set in the OK handler so that onDismiss skips onDialogClosed.
     */
    private boolean mOkClicked;

    public static WifiInformationDialog newInstance() {
        return new WifiInformationDialog();
    }

    public WifiInformationDialog() {
    }

    /**
     * The listener is a plain field, so it is lost if the fragment is recreated.
     */
    public void setListener(OnDialogClosedListener listener) {
        mListener = listener;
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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_information_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dialog_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss() so the flag is already true whenever onDismiss runs.
                mOkClicked = true;
                dismiss();
                if (mListener != null) {
                    mListener.onOkClick();
                }
            }
        });
        // Closing here, like any other dismissal except OK, goes through onDismiss and reaches
        // onDialogClosed.
        view.findViewById(R.id.dialog_container_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A configuration change dismisses the dialog too, but the user did not close it, so no
        // callback is sent then.
        final boolean recreating = getActivity() != null && getActivity().isChangingConfigurations();
        if (mListener != null && !mOkClicked && !recreating) {
            mListener.onDialogClosed();
        }
    }
}
