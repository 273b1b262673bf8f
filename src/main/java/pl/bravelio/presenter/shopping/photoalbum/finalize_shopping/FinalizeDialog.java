/*
 * Shows a dialog with a title, a message and a confirm button. newInstance stores the two strings
 * in the arguments bundle, onCreate reads them back, and onViewCreated writes them into the bound
 * text views. The arguments survive recreation, so the text is shown again after a restore.
 * Pressing confirm notifies an optional OnDialogClosedListener and then dismisses the dialog. The
 * listener is held only in a field, so after recreation the host has to set it again.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;

public class FinalizeDialog extends BaseDialogFragment {
    public static String EXTRA_DIALOG_TITLE = "EXTRA_DIALOG_TITLE";
    public static String EXTRA_DIALOG_CONTENT = "EXTRA_DIALOG_CONTENT";
    @InjectView(R.id.dialog_title) TextView mDialogTitle;
    @InjectView(R.id.dialog_content) TextView mDialogContent;

    private String mTitle;
    private String mContent;

    private OnDialogClosedListener listener;

    public static FinalizeDialog newInstance(String title, String content) {
        Bundle b = new Bundle();
        // checkNotNull throws NullPointerException at creation time, so a null title or content
        // never reaches the bundle.
        b.putString(EXTRA_DIALOG_TITLE, Preconditions.checkNotNull(title));
        b.putString(EXTRA_DIALOG_CONTENT, Preconditions.checkNotNull(content));
        FinalizeDialog f = new FinalizeDialog();
        f.setArguments(b);
        return f;
    }

    /**
     * The public no-argument constructor lets Dagger build the dialog. It also lets the framework
     * recreate the fragment from its saved state.
     */
    @Inject public FinalizeDialog() {
    }

    @Override protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Adds this dialog's own module to the list from the base class, so its dependencies can
        // be resolved for this fragment.
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // Removes the platform title bar, since the layout draws its own title view. The window
        // feature has to be requested before any content is added to the dialog.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return d;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.finalize_shopping_dialog, container, false);
        return v;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog created without newInstance has no arguments, so this throws immediately
        // instead of failing later.
        Bundle b = Preconditions.checkNotNull(getArguments());
        mTitle = b.getString(EXTRA_DIALOG_TITLE);
        mContent = b.getString(EXTRA_DIALOG_CONTENT);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The TextViews must already be bound, otherwise this throws NullPointerException.
        mDialogTitle.setText(mTitle);
        mDialogContent.setText(mContent);
    }

    @OnClick(R.id.finalize_confirm_button) public void onOkClicked() {
        // The listener runs before dismiss. When no listener is set, the button only closes the
        // dialog.
        if (listener != null) listener.onDialogClosed();
        dismiss();
    }

    /**
     * Only the last listener set is kept, and it is not saved across recreation.
     */
    public void setListener(OnDialogClosedListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClosedListener {
        public void onDialogClosed();
    }
}
