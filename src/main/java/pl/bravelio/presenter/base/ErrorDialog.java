package pl.bravelio.presenter.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.List;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;

/**
 * Shows an error text with an OK button. The listener is told when the dialog goes away, by OK,
 * back or a tap outside.
 */
public class ErrorDialog extends BaseDialogFragment {

    private static final String EXTRA_ERROR_TEXT = "EXTRA_ERROR_TEXT";

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener mListener;

    public static ErrorDialog newInstance(String errorText) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_ERROR_TEXT, errorText);
        ErrorDialog errorDialog = new ErrorDialog();
        errorDialog.setArguments(arguments);
        return errorDialog;
    }

    public ErrorDialog() {
    }

    /**
     * The listener is a plain field, so it is lost if the fragment is recreated.
     */
    public void setListener(OnDismissListener listener) {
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
        return inflater.inflate(R.layout.error_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_content))
                .setText(getArguments().getString(EXTRA_ERROR_TEXT));
        view.findViewById(R.id.dialog_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The dialog window is also dismissed when the activity is recreated; that is not the
        // user closing the error.
        final boolean recreating = getActivity() != null && getActivity().isChangingConfigurations();
        if (mListener != null && !recreating) {
            mListener.onDismiss();
        }
    }
}
