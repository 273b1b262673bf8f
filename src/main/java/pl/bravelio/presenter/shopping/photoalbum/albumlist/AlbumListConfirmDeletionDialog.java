/*
 * Asks the user to confirm deleting one photo album. newInstance stores the album id in the
 * fragment arguments, and onCreate reads it back. The confirm button passes the id to the
 * OnDeleteAlbum listener and then closes the dialog, while the dismiss button only closes it.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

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

public class AlbumListConfirmDeletionDialog extends BaseDialogFragment {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String EXTRA_PHOTOALBUM_ID = "EXTRA_PHOTOALBUM_ID";
    private String mPhotoBookId;
    /**
     * Held only as a field and not in the arguments, so the framework doesn't keep it when it
     * recreates the dialog.
     */
    private OnDeleteAlbum mOnDeleteAlbum;

    @Inject
    public AlbumListConfirmDeletionDialog() {
        super();
    }

    /**
     * The id goes into the arguments rather than a field so it survives recreation; a null id is
     * stored as it is.
     */
    public static AlbumListConfirmDeletionDialog newInstance(String photoBookId) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_PHOTOALBUM_ID, photoBookId);

        AlbumListConfirmDeletionDialog finalizeDialog = new AlbumListConfirmDeletionDialog();
        finalizeDialog.setArguments(arguments);

        return finalizeDialog;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Extends the superclass's module list with a DialogFragmentModule built around this
        // dialog.
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar; a window feature has to be requested before the dialog's content
        // is set, which is why this comes right after creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.album_list_confirm_dialog, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws NullPointerException if the dialog was built without newInstance, because then it
        // has no arguments.
        Bundle arguments = Preconditions.checkNotNull(getArguments());
        mPhotoBookId = arguments.getString(EXTRA_PHOTOALBUM_ID);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.delete_dialog_confirm)
    public void deleteAlbum() {
        // The listener runs first and then the dialog closes; setOnDeleteAlbumListener must have
        // been called before this click.
        mOnDeleteAlbum.onDeleteAlbum(mPhotoBookId);
        dismiss();
    }

    @OnClick(R.id.delete_dialog_dismiss)
    public void dismissDialog() {
        dismiss();
    }

    public void setOnDeleteAlbumListener(OnDeleteAlbum onDeleteAlbumListener) {
        mOnDeleteAlbum = onDeleteAlbumListener;
    }

    public interface OnDeleteAlbum {
        void onDeleteAlbum(String photoBookId);
    }
}
