/*
 * Shows a dialog with no title bar that offers the gallery or the camera as the source of a
 * picture. Its view-binding class sends the two clicks to onGalleryClicked and onCameraClicked.
 * Each one reports a boolean to the listener: true for the gallery and false for the camera.
 * getModules adds a DialogFragmentModule for this dialog to the inherited module list.
 */
package pl.bravelio.presenter.login;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import java.util.List;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * Asks where a picture comes from: the gallery or the camera. The choice goes to the listener
 * given to setListener, then the dialog closes.
 */
public class ChooserDialog extends BaseDialogFragment {

    private OnChooserClickListener mListener;

    public static ChooserDialog newInstance() {
        return new ChooserDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chooser_dialog, container, false);
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog gets its content, so it is done
        // here, right after the dialog is created and before the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Appends to the inherited list, so the base modules stay in the graph.
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    /**
     * The listener is not kept in arguments: after recreation a click only dismisses.
     */
    public void setListener(OnChooserClickListener listener) {
        mListener = listener;
    }

    @OnClick(R.id.chooser_dialog_gallery)
    public void onGalleryClicked() {
        // The listener is optional. Without one the click still closes the dialog.
        if (mListener != null) {
            // true means the gallery was chosen. onCameraClicked passes false for the same
            // callback.
            mListener.onChooseImagePicker(true);
        }
        dismiss();
    }

    @OnClick(R.id.chooser_dialog_camera)
    public void onCameraClicked() {
        if (mListener != null) {
            mListener.onChooseImagePicker(false);
        }
        dismiss();
    }

    public interface OnChooserClickListener {
        void onChooseImagePicker(boolean openGallery);
    }
}
