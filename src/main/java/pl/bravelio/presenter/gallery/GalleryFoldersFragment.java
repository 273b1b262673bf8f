/*
 * Lists the device's image folders for picking, below two fixed rows: one opens a Facebook gallery
 * and one launches the Dropbox chooser. onCreateView adds those two rows as list headers.
 * onViewCreated attaches the injected adapter and starts a cursor loader whose MediaStore query
 * yields one row per bucket, and each finished cursor is swapped into the adapter. A folder click
 * starts a folder gallery with the folder name and the pick-only-one flag, while an image or video
 * returned by the chooser ends the hosting GalleryActivity with that one URI.
 */
package pl.bravelio.presenter.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.dropbox.chooser.android.DbxChooser;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.AppConst;
import pl.bravelio.R;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.helper.FileHelper;
import pl.bravelio.presenter.base.BaseFragment;

public class GalleryFoldersFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int GALLERY_LOADER = 0;
    /**
     * Positions 0 and 1 are the two header rows, in the order onCreateView adds them.
     */
    private static final int FACEBOOK_POSITION = 0;
    private static final int DROPBOX_POSITION = 1;
    /**
     * Passed as the request code when launching the chooser, so onActivityResult can tell its
     * result from others.
     */
    private static final int DBX_CHOOSER_REQUEST = 0;

    /**
     * The arguments travel in a Bundle so they survive fragment recreation; onViewCreated reads
     * both back with false as the default.
     */
    public static GalleryFoldersFragment newInstance(boolean pickOnlyOne, boolean fromRegistration) {
        GalleryFoldersFragment fragment = new GalleryFoldersFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("extra_pick_only_one", pickOnlyOne);
        arg.putBoolean("extra_from_registration", fromRegistration);
        fragment.setArguments(arg);
        return fragment;
    }

    @Inject @ForActivity Context mContext;
    @Inject GalleryFoldersAdapter mAdapter;
    @InjectView(R.id.gallery_listview) ListView mList;
    @Inject DbxChooser mDbxChooser;

    /**
     * These match the projection order in onCreateLoader: index 1 is the bucket display name and
     * index 2 the file path column.
     */
    public static final int GALLERY_PROJECTION_NAME = 1;
    public static final int GALLERY_FULL_PROJECTION_DATA = 2;

    private boolean mIsPickOnlyOneMode;

    @Override protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Extends the superclass list, so the module supplying this fragment, its activity Context
        // and the chooser sits beside the inherited modules.
        modules.add(new GalleryFragmentModule(this));
        return modules;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = Preconditions.checkNotNull(inflater.inflate(R.layout.gallery_folders_fragment, container, false));
        ListView list = (ListView) root.findViewById(R.id.gallery_listview);
        // Both rows are inflated with the list as parent so their layout params fit it, but they
        // are not attached; addHeaderView puts them above every adapter row, at positions 0 and 1.
        View header = Preconditions.checkNotNull(inflater.inflate(R.layout.gallery_facebook_item, list, false));
        View dropboxFooter = Preconditions.checkNotNull(inflater.inflate(R.layout.gallery_dropbox_item, list, false));
        list.addHeaderView(header);
        list.addHeaderView(dropboxFooter);
        return root;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean fromRegistration = false;
        Bundle arguments = getArguments();
        // Without arguments, as when the fragment is built by the injection adapter rather than
        // newInstance, both flags stay false.
        if (arguments != null)
        {
            mIsPickOnlyOneMode = arguments.getBoolean("extra_pick_only_one", false);
            fromRegistration = arguments.getBoolean("extra_from_registration", false);
        }

        //list
        mList.setAdapter(mAdapter);

        // After recreation, initLoader reuses the existing loader with this id instead of querying
        // again and delivers its last cursor to onLoadFinished.
        getLoaderManager().initLoader(GALLERY_LOADER, null, this);

        // actionbar
        GalleryActivity activity = GalleryActivity.from(getActivity());
        activity.setActionBarTitle(fromRegistration?getString(R.string.gallery_add_moment_title):getString(R.string.gallery_title));
        if (fromRegistration) {
            activity.mActionBarHelper.setUpButtonVisibility(false);
        }

        setHasOptionsMenu(true);
    }

    //loader
    @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The selection closes the parenthesis that the query puts around it and appends GROUP BY
        // on the bucket id, so each bucket yields one row; the rows are then sorted by date taken,
        // newest first.
        return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA},    //projection
                MediaStore.Images.ImageColumns.BUCKET_ID + " IS NOT NULL) GROUP BY(" + MediaStore.Images.ImageColumns.BUCKET_ID,    //where
                null,    //whereArgs
                MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");    //order
    }

    @Override public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Every result is swapped in, an empty one too: the loader closes the cursor it replaces.
        mAdapter.swapCursor(cursor);
    }

    @Override public void onLoaderReset(Loader<Cursor> cursorLoader) {
    }


    @OnItemClick(R.id.gallery_listview) public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Header rows take positions 0 and 1, so with the two headers from onCreateView a tap at
        // position 5 maps to folder 3; a negative result is ignored.
        int headerPositions = mList.getHeaderViewsCount();
        if (position == FACEBOOK_POSITION) {
            startActivity(new Intent("pl.bravelio.ACTION_FACEBOOK_GALLERY_GALLERY"));
        } else if (position == DROPBOX_POSITION) {
            mDbxChooser.forResultType(DbxChooser.ResultType.FILE_CONTENT).launch(this, DBX_CHOOSER_REQUEST);
        } else {
            int finalPosition = position - headerPositions;
            if (finalPosition >= 0) {
                String folderName = mAdapter.getFolderName(finalPosition);
                startActivity(new Intent("pl.bravelio.ACTION_FOLDER_GALLERY").putExtra("extra_folder_name", folderName).putExtra("extra_pick_only_one", mIsPickOnlyOneMode));
            }
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == DBX_CHOOSER_REQUEST) {
            // A cancelled or failed chooser result is dropped without any action.
            if (resultCode == Activity.RESULT_OK) {
                DbxChooser.Result result = new DbxChooser.Result(data);
                Uri fileUri = result.getLink();

                List<MediaUri> uriList = Lists.newArrayList();
                // Image is tested before video; a file that matches neither leaves the list empty
                // and the activity open.
                if (FileHelper.checkIfImageType(fileUri)) {
                    uriList.add(new MediaUri(fileUri, null, "image/*"));
                } else if (FileHelper.checkIfVideoType(fileUri)) {
                    uriList.add(new MediaUri(fileUri, null, "video/*"));
                }
                if (!uriList.isEmpty()) {
                    // end this Activity
                    GalleryActivity.from(getActivity()).finishActivityWithUriList(uriList, AppConst.MediaSource.DROPBOX);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
        // The home item closes the whole GalleryActivity, not only this fragment; every other item
        // goes to the superclass.
        case android.R.id.home:
            GalleryActivity.from(getActivity()).finish();
            handled = true;
            break;
        default:
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

}
