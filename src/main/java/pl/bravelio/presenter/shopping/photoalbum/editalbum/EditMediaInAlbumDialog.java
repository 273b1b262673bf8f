/*
 * Shows a dialog without a title that offers remove, change or close for one page of a photo
 * album. newInstance puts the page number in the fragment arguments, and onCreate reads it back
 * into mPageNumber. When the user picks remove or change, the page number goes to the
 * OnOptionClickedListener set through setOnOptionClickedListener. Each of the three actions then
 * dismisses the dialog. The click handlers are bound to views in the layout that onCreateView
 * inflates.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;

public class EditMediaInAlbumDialog extends BaseDialogFragment {

    /**
     * Argument key shared by newInstance, which writes it, and onCreate, which reads it.
     */
    private static final String EXTRA_PAGE_NUMBER = "EXTRA_PAGE_NUMBER";

    private int mPageNumber;
    private OnOptionClickedListener mOnOptionClickedListener;

    /**
     * The page goes into arguments rather than a field because fragment arguments survive
     * recreation by the system.
     */
    public static EditMediaInAlbumDialog newInstance(int pageNumber) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_PAGE_NUMBER, pageNumber);

        EditMediaInAlbumDialog fragment = new EditMediaInAlbumDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public EditMediaInAlbumDialog() {
    }

    /**
     * Appends a module built from this dialog to the list that the base class returns.
     */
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
        // Removes the title area from the dialog that the base class created, before the dialog is
        // shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_album_dialog, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws NullPointerException when the dialog was created without newInstance, because no
        // arguments exist then.
        Bundle arguments = Preconditions.checkNotNull(getArguments());
        mPageNumber = arguments.getInt(EXTRA_PAGE_NUMBER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.edit_remove_image)
    public void dialogRemoveImage() {
        // Sends the page number read in onCreate, so the listener knows which page to delete.
        mOnOptionClickedListener.onDeleteMedia(mPageNumber);
        dismiss();
    }

    @OnClick(R.id.edit_change_image)
    public void dialogChangeImage() {
        mOnOptionClickedListener.onChangeMedia(mPageNumber);
        dismiss();
    }

    @OnClick(R.id.edit_choose_action_close)
    public void closeEditDialog() {
        dismiss();
    }

    /**
     * Sets the receiver of the remove and change choices, replacing any earlier one.
     */
    public void setOnOptionClickedListener(OnOptionClickedListener listener) {
        mOnOptionClickedListener = listener;
    }

    /**
     * Callback for the two actions that carry a page number; close has no callback.
     */
    public interface OnOptionClickedListener {
        void onDeleteMedia(int pageNumber);

        void onChangeMedia(int pageNumber);
    }
}
