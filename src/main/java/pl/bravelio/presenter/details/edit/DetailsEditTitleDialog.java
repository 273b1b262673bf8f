package pl.bravelio.presenter.details.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.helper.Util;
import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * Dialog for changing a moment's title; the entered title goes to the OnTitleChangeListener.
 */
public class DetailsEditTitleDialog extends BaseDialogFragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    @InjectView(R.id.edit_text)
    EditText mEditText;

    private OnTitleChangeListener mListener;

    public static DetailsEditTitleDialog newInstance(String title) {
        DetailsEditTitleDialog dialog = new DetailsEditTitleDialog();
        Bundle arg = new Bundle();
        arg.putString(ARG_TITLE, title);
        dialog.setArguments(arg);
        return dialog;
    }

    @Inject
    public DetailsEditTitleDialog() {
    }

    /**
     * Not kept in the arguments: after recreation the host sets it again.
     */
    public void setOnTitleChangeListener(OnTitleChangeListener listener) {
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
        return inflater.inflate(R.layout.edit_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && savedInstanceState == null) {
            mEditText.setText(arguments.getString(ARG_TITLE));
            mEditText.setSelection(mEditText.length());
        }
    }

    @OnClick(R.id.dialog_ok_btn)
    public void onOkClicked() {
        String title = mEditText.getText().toString();
        if (TextUtils.isEmpty(title)) {
            mEditText.setError(getString(R.string.error_message_empty_text));
            return;
        }
        if (mListener != null) {
            mListener.onDetailsTitleChange(title);
        }
        Util.hideKeyboard(getActivity());
        dismiss();
    }

    public interface OnTitleChangeListener {
        void onDetailsTitleChange(String newTitle);
    }
}
