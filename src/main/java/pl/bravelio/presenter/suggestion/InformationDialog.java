/*
 * Untitled dialog fragment that shows a message supplied through newInstance. When its confirm
 * button is tapped, it dismisses itself and notifies an optional listener. The message travels in
 * the fragment arguments, so it survives fragment recreation, and is read back in onViewCreated
 * once the layout has been inflated. getModules extends the parent's module list with a
 * DialogFragmentModule for this dialog.
 */
package pl.bravelio.presenter.suggestion;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

public class InformationDialog extends BaseDialogFragment {

    private static final String EXTRA_DIALOG_CONTENT = "EXTRA_DIALOG_CONTENT";

    public interface OnDialogClosedListener {
        public void onDialogClosed();
    }

    @InjectView(R.id.dialog_content)
    ProximaRegularTextView dialogContent;

    private String content;

    private OnDialogClosedListener listener;

    /**
     * Null content fails here with NullPointerException, so a dialog built this way always carries
     * a non-null string in its arguments.
     */
    public static InformationDialog newInstance(String content) {
        Bundle arguments = new Bundle();
        Preconditions.checkNotNull(content);
        arguments.putString(EXTRA_DIALOG_CONTENT, content);

        InformationDialog finalizeDialog = new InformationDialog();
        finalizeDialog.setArguments(arguments);

        return finalizeDialog;
    }

    @Inject
    public InformationDialog() {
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
        // The no-title feature has to be requested before content is set on the dialog, so it is
        // applied right after the base creates it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = Preconditions.checkNotNull(getArguments());

        if (arguments != null) {
            content = arguments.getString(EXTRA_DIALOG_CONTENT);
            dialogContent.setText(content);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_simple_information, container, false);
    }

    @OnClick(R.id.finalize_confirm_button)
    public void onOkClicked() {
        // The dialog is dismissed before the listener runs; the listener is skipped when none was
        // set.
        dismiss();

        if (listener != null) {
            listener.onDialogClosed();
        }

    }

    /**
     * The listener is a plain field and is not stored in the arguments, so a recreated dialog has
     * no listener until this is called again.
     */
    public void setListener(OnDialogClosedListener listener) {
        this.listener = listener;
    }

}
