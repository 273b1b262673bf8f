/*
 * Shows a dialog with no title and a single text field prefilled from a hint, and passes the
 * entered text back with an id through OnEditListener. newInstance stores the hint and id in the
 * arguments Bundle. onViewCreated reads them back after the views are bound, fills the field, puts
 * the cursor at the end and raises the keyboard. onOkClicked rejects empty text with an inline
 * error; otherwise it reports the value, hides the keyboard and dismisses the dialog.
 */
package pl.bravelio.presenter.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.helper.Util;
import pl.bravelio.presenter.base.BaseDialogFragment;

public class EditDialog extends BaseDialogFragment {

    private static final String ARG_HINT = "ARG_HINT";
    private static final String ARG_ID = "ARG_ID";
    @InjectView(R.id.edit_text)
    EditText mEditText;
    @InjectView(R.id.dialog_ok_btn)
    ImageView mDialogOkBtn;

    /**
     * Read from the arguments in onViewCreated. It stays null when the dialog was built without
     * arguments, and is then passed to the listener as null.
     */
    private String mId;
    private OnEditListener mListener;

    public static EditDialog newInstance(String hint, String id) {
        EditDialog editDialog = new EditDialog();
        Bundle arg = new Bundle();
        arg.putString(ARG_HINT, hint);
        arg.putString(ARG_ID, id);
        editDialog.setArguments(arg);
        return editDialog;
    }

    @Inject
    public EditDialog() {
    }


    public void setListener(OnEditListener listener) {
        this.mListener = listener;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Adds this dialog's own module to the list from the base class, so its graph can inject
        // what DialogFragmentModule provides.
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
        return inflater.inflate(R.layout.edit_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mId = arguments.getString(ARG_ID);
            String hint = arguments.getString(ARG_HINT);
            mEditText.setText(hint);
            // Places the cursor after the prefilled text; for example, a hint of five characters
            // sets the selection to position 5.
            mEditText.setSelection(hint.length());
        }
        Util.showKeyboard(getActivity(), mEditText);
    }


    @OnClick(R.id.dialog_ok_btn)
    public void onOkClicked() {
        // With no listener set, the text is neither checked nor reported, and the dialog simply
        // closes.
        if (mListener != null) {
            String value = mEditText.getText().toString();
            if (TextUtils.isEmpty(value)) {
                mEditText.setError(getString(R.string.error_message_empty_text));
                // keep the dialog open so the error stays visible
                return;
            } else {
                mListener.onEditFinished(value, mId);
            }
        }
        Util.hideKeyboard(getActivity());
        dismiss();
    }

    public interface OnEditListener {
        void onEditFinished(String value, String id);
    }
}
