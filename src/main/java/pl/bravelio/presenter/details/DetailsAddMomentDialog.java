/*
 * A title-less dialog fragment that lets the user choose where a new moment's photo comes from.
 * Its two buttons are bound to fromGallery and fromCamera. Each one passes the choice to the
 * listener given through setListener, if there is one, and then closes the dialog. The dialog adds
 * a DialogFragmentModule built from itself to the modules its base class returns.
 */
package pl.bravelio.presenter.details;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;

public class DetailsAddMomentDialog extends BaseDialogFragment {

    public static final String DETAILS_ADD_MOMENT_DIALOG_TAG = "add_moment_details_dialog";
    private OnSelectSourceListener onSelectSourceListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment DetailsAddMomentDialog.
     */
    public static DetailsAddMomentDialog newInstance() {
        // It takes no arguments, so no Bundle is set.
        DetailsAddMomentDialog detailsAddMomentDialog = new DetailsAddMomentDialog();
        return detailsAddMomentDialog;
    }

    /**
     * The injectable constructor lets the object graph build the dialog itself and then inject its
     * base-class members.
     */
    @Inject
    public DetailsAddMomentDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.details_add_moment_dialog, container, false);
        return contentView;
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the window title so that only the inflated layout shows. The feature has to be
        // requested before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // The base list is extended in place, so this dialog's module comes after the base
        // modules.
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    public void setListener(OnSelectSourceListener onSelectSourceListener) {
        this.onSelectSourceListener = onSelectSourceListener;
    }

    @OnClick(R.id.dialog_add_moment_choose_photo)
    public void fromGallery() {
        // The listener is optional. With none set, the click only dismisses the dialog.
        if (onSelectSourceListener != null) {
            onSelectSourceListener.onGallery();
        }
        dismiss();
    }

    @OnClick(R.id.dialog_add_moment_take_photo)
    public void fromCamera() {
        if (onSelectSourceListener != null) {
            onSelectSourceListener.onCamera();
        }
        dismiss();
    }

    public interface OnSelectSourceListener {
        void onGallery();

        void onCamera();
    }
}
