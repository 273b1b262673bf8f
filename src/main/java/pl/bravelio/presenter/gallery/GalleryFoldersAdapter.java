package pl.bravelio.presenter.gallery;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * One row per MediaStore image folder, from the cursor GalleryFoldersFragment loads: the folder
 * name and one of its images. Rows set no click listener; the ListView's item click handles them.
 */
public class GalleryFoldersAdapter extends CursorAdapter {

    private final LayoutInflater mLayoutInflater;
    private final RequestManagerProvider mRequestManagerProvider;

    @Inject
    public GalleryFoldersAdapter(@ForActivity Context context, LayoutInflater layoutInflater,
                                 RequestManagerProvider requestManagerProvider) {
        super(context, null, 0);
        mLayoutInflater = layoutInflater;
        mRequestManagerProvider = requestManagerProvider;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mLayoutInflater.inflate(R.layout.gallery_folder_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.folder_name))
                .setText(cursor.getString(GalleryFoldersFragment.GALLERY_PROJECTION_NAME));
        mRequestManagerProvider.get()
                .load(new File(cursor.getString(GalleryFoldersFragment.GALLERY_FULL_PROJECTION_DATA)))
                .centerCrop()
                .into((ImageView) view.findViewById(R.id.folder_thumbnail));
    }

    /**
     * Position among the folder rows, without the list's header rows.
     */
    public String getFolderName(int position) {
        final Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor.getString(GalleryFoldersFragment.GALLERY_PROJECTION_NAME);
    }
}
