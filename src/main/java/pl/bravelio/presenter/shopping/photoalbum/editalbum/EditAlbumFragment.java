/*
 * Fragment that loads a photo album, lets the user swap page images and the cover and choose how
 * dates are shown, then saves the result through AlbumsDataProvider. The album is kept in
 * mPhotoAlbum. Each edit replaces it with the value returned by a with... call, and
 * refreshPhotoAlbum then pushes it to EditAlbumAdapter. Edits start from adapter clicks that open
 * a gallery or a cover editor for a result, and the results come back through onActivityResult,
 * keyed by two request codes. The album is written to instance state so it survives recreation,
 * and the options menu appears only once an album is present.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.photoalbum.PhotoAlbum;
import pl.bravelio.api.model.photoalbum.PhotoAlbumCover;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPage;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.presenter.tutorial.timeline.TutorialActivity;

import rx.Observer;

public class EditAlbumFragment extends BaseApiLoaderFragment {

    /**
     * Bundle key under which the whole album, including unsaved edits, is kept across recreation.
     */
    private static final String STATE_PHOTO_ALBUM = "STATE_PHOTO_ALBUM";
    private static final String CHOOSE_MEDIA_DIALOG_TAG = "CHOOSE_MEDIA_DIALOG_TAG";

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them and passes any
     * other code to the superclass.
     */
    private static final int CHOOSE_MEDIA_FROM_GALLERY_REQUEST = 0;
    private static final int CHANGE_COVER_REQUEST = 1;

    @Inject EditAlbumAdapter mAdapter;
    @Inject AlbumsDataProvider mDataProvider;
    @Inject UserPreferences userPreferences;
    @Inject Gson gson;

    @InjectView(android.R.id.list) RecyclerView mRecyclerView;
    @InjectView(android.R.id.empty) View mEmptyView;

    /**
     * Holds the current album with all unsaved edits; it is null until loaded or restored, and
     * only the menu callbacks check it for null.
     */
    private PhotoAlbum mPhotoAlbum;

    /**
     * The album id travels as an argument; onViewCreated reads it, and checkNotNull throws
     * NullPointerException if no arguments bundle was set.
     */
    public static EditAlbumFragment newInstance(String albumId) {
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_ALBUM_ID", albumId);
        EditAlbumFragment fragment = new EditAlbumFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Inject
    public EditAlbumFragment() {
    }

    @Override
    protected List<Object> getModules() {
        // Adds a module holding this fragment, so its object graph can supply it wherever a
        // Fragment is needed.
        List<Object> modules = super.getModules();
        modules.add(new EditAlbumFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout params; the fragment
        // manager attaches the view itself.
        return inflater.inflate(R.layout.edit_album_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditAlbumActivity editAlbumActivity = EditAlbumActivity.fromActivity(getActivity());
        editAlbumActivity.setUpButtonVisibility(true);
        editAlbumActivity.setActionBarTitle(getString(R.string.edit_photoalbum_title));
        setHasOptionsMenu(true);
        String albumId = Preconditions.checkNotNull(getArguments()).getString("EXTRA_ALBUM_ID");
        mAdapter.setListener(new EditAlbumAdapter.ItemListener() {
            @Override
            public void onCoverClicked(@Nonnull View view, @Nonnull PhotoAlbumCover albumCover) {
                // The cover editor is a separate activity found by action, and its result returns
                // under CHANGE_COVER_REQUEST; the kid id comes from mPhotoAlbum, so the album must
                // already be loaded.
                startActivityForResult(new Intent("pl.bravelio.ACTION_EDIT_COVER")
                                .putExtra("EXTRA_COVER", albumCover)
                                .putExtra("EXTRA_KID_ID", mPhotoAlbum.getOptions().getKidId()),
                        CHANGE_COVER_REQUEST);
            }

            @Override
            public void onMediaClicked(@Nonnull View view, @Nonnull PhotoAlbumPage media) {
                // A page without a media id goes straight to the gallery; a page with media first
                // shows a dialog offering delete or change.
                if (media.getMediaId() == null)
                    selectMediaFromGallery(media.getPage());
                else {
                    EditMediaInAlbumDialog dialog = EditMediaInAlbumDialog.newInstance(media.getPage());
                    dialog.show(getChildFragmentManager(), CHOOSE_MEDIA_DIALOG_TAG);
                    dialog.setOnOptionClickedListener(new EditMediaInAlbumDialog.OnOptionClickedListener() {
                        @Override
                        public void onDeleteMedia(int pageNumber) {
                            // Delete reuses changeMedia with a Media built from null arguments,
                            // whose guid and image url are written to that page or to the cover.
                            changeMedia(new Media(null, null, null, null, null, null, null, null), pageNumber);
                        }

                        @Override
                        public void onChangeMedia(int pageNumber) {
                            selectMediaFromGallery(pageNumber);
                        }
                    });
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // After recreation with a loaded album, the album comes from saved state instead of a new
        // request, so edits that were never saved are kept.
        if (savedInstanceState != null && savedInstanceState.getSerializable(STATE_PHOTO_ALBUM) != null) {
            // Restoring skips the network request entirely, so the menu and the tutorial are not
            // triggered from here.
            mPhotoAlbum = (PhotoAlbum) savedInstanceState.getSerializable(STATE_PHOTO_ALBUM);
            refreshPhotoAlbum();
        } else {
            // On a fresh load, success shows the album, invalidates the menu so
            // onCreateOptionsMenu now inflates it, and may start the tutorial; errors go to
            // showError, and onCompleted does nothing.
            mDataProvider.getAlbum(albumId, new Observer<ApiSuccess<PhotoAlbum>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    showError(e);
                }

                @Override
                public void onNext(ApiSuccess<PhotoAlbum> response) {
                    mPhotoAlbum = response.getData();
                    refreshPhotoAlbum();
                    getActivity().supportInvalidateOptionsMenu();
                    if (userPreferences.showAlbumTutorial())
                        showTutorial();
                }
            });
        }
    }

    private void showTutorial() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int X = size.x;
        int Y = size.y;
        ArrayList<TutorialActivity.TutorialItemView> items = new ArrayList<>();
        // Places six tutorial hints in screen pixels and passes them to TutorialActivity as JSON;
        // chunk is one seventh of the width, so on a 1080x1920 display chunk is 154 and the hints
        // sit at x 618, 772 and 926 on the top edge, at (540, 640), at (720, 1280) and at the
        // top-left corner.
        int chunk = X / 7;
        items.add(new TutorialActivity.TutorialItemView(X - 3 * chunk, 0, R.string.album_tutorial_text_1));
        items.add(new TutorialActivity.TutorialItemView(X - 2 * chunk, 0, R.string.album_tutorial_text_2));
        items.add(new TutorialActivity.TutorialItemView(X / 2, Y / 3, R.string.album_tutorial_text_3));
        items.add(new TutorialActivity.TutorialItemView(2 * X / 3, 2 * Y / 3, R.string.album_tutorial_text_4));
        items.add(new TutorialActivity.TutorialItemView(0, 0, R.string.album_tutorial_text_5));
        items.add(new TutorialActivity.TutorialItemView(X - chunk, 0, R.string.album_tutorial_text_6));
        startActivity(TutorialActivity.newIntent(getActivity(), gson.toJson(items)));
    }

    /**
     * Called after every change to mPhotoAlbum except the date option, which does not alter the
     * list; the empty view is hidden once any album is set.
     */
    private void refreshPhotoAlbum() {
        mAdapter.swapData(mPhotoAlbum);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Opens a single-selection gallery for one page; the OUT_EXTRA_PAGE value in the result
     * decides which page changes.
     */
    private void selectMediaFromGallery(int page) {
        startActivityForResult(
                new Intent("pl.bravelio.ACTION_PHOTOALBUM_GALLERY")
                        .putExtra("EXTRA_KID_ID", mPhotoAlbum.getOptions().getKidId())
                        .putExtra("EXTRA_MULTIPLE_SELECTION", false)
                        .putExtra("EXTRA_ALBUM_PAGE", page),
                CHOOSE_MEDIA_FROM_GALLERY_REQUEST
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CHOOSE_MEDIA_FROM_GALLERY_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // data is read without a null check, and only when the result is OK.
                    Bundle extras = data.getExtras();
                    Media media = (Media) extras.getSerializable("OUT_EXTRA_MEDIA");
                    int page = extras.getInt("OUT_EXTRA_PAGE");
                    changeMedia(media, page);
                }
                break;
            case CHANGE_COVER_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    PhotoAlbumCover albumCover = (PhotoAlbumCover) data.getExtras().getSerializable("OUT_EXTRA_COVER");
                    // The returned cover replaces the album's cover, and the list is redrawn.
                    mPhotoAlbum = mPhotoAlbum.withCover(albumCover);
                    refreshPhotoAlbum();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void changeMedia(Media media, int page) {
        // Page 0 is the cover, so its image goes through withCoverImage; any other number goes to
        // that page, for example page 3 calls withPageImage(3, guid, url).
        if (page == 0) {
            mPhotoAlbum = mPhotoAlbum.withCoverImage(media.getGuid(), media.getTimelineImageUrl());
        } else {
            mPhotoAlbum = mPhotoAlbum.withPageImage(page, media.getGuid(), media.getTimelineImageUrl());
        }
        refreshPhotoAlbum();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu appears once the album is there; the load rebuilds it.
        if (mPhotoAlbum != null) inflater.inflate(R.menu.edit_album_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mPhotoAlbum != null) {
            // dateType maps to the menu items: 2 checks image date, 3 checks the kid's age and 1
            // checks neither; any other value leaves every item as it was.
            switch (mPhotoAlbum.getOptions().getDateType()) {
                case 2:
                    menu.findItem(R.id.show_image_date).setChecked(true);
                    break;
                case 3:
                    menu.findItem(R.id.show_kids_age).setChecked(true);
                    break;
                case 1:
                    menu.findItem(R.id.dont_show_date_and_age).setChecked(true);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        EditAlbumActivity activity = EditAlbumActivity.fromActivity(getActivity());
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the host activity without saving the album.
                activity.finish();
                return true;
            case R.id.show_kids_age:
                // Date options change only the local album; they reach the server on the next
                // save, because the options are sent as a whole.
                item.setChecked(true);
                mPhotoAlbum = mPhotoAlbum.withDataTypeOption(3);
                return true;
            case R.id.show_image_date:
                item.setChecked(true);
                mPhotoAlbum = mPhotoAlbum.withDataTypeOption(2);
                return true;
            case R.id.dont_show_date_and_age:
                item.setChecked(true);
                mPhotoAlbum = mPhotoAlbum.withDataTypeOption(1);
                return true;
            case R.id.menu_edit_album_save:
                savePhotoAlbumInApi(false);
                return true;
            case R.id.menu_next:
                // The finalize action is logged before the save starts, whatever the outcome of
                // the save.
                getAnalytics().actionFinalizeAlbum();
                savePhotoAlbumInApi(true);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void savePhotoAlbumInApi(final boolean goToFinishPage) {
        // Each page is sent through withNullMediaUrl, and the cover is sent as its media id, title
        // and subtitle rather than as an object.
        List<PhotoAlbumPage> pages = Lists.newArrayList();
        for (PhotoAlbumPage photoAlbumPage : mPhotoAlbum.getPages())
            pages.add(photoAlbumPage.withNullMediaUrl());
        setProgressBarVisibility(true);
        mDataProvider.updateAlbum(mPhotoAlbum.getId(),
                mPhotoAlbum.getCover().getMediaId(),
                mPhotoAlbum.getCover().getTitle(),
                mPhotoAlbum.getCover().getSubtitle(),
                pages,
                mPhotoAlbum.getOptions(),
                new Observer<ApiSuccess<PhotoAlbum>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(ApiSuccess<PhotoAlbum> photoAlbumApiSuccess) {
                        // On success the progress bar is hidden, and then either the finish screen
                        // opens for this album id or a toast confirms the save.
                        setProgressBarVisibility(false);
                        if (goToFinishPage)
                            mContext.startActivity(new Intent("pl.bravelio.ACTION_ALBUM_FINISH").putExtra("EXTRA_PHOTO_ALBUM", mPhotoAlbum.getId()));
                        else
                            Toast.makeText(mContext, getString(R.string.photoalbum_saved), Toast.LENGTH_SHORT).show();
                    }
                }

        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored album may be null if it has not loaded yet; onViewCreated restores only a
        // non-null value and otherwise loads the album again.
        outState.putSerializable(STATE_PHOTO_ALBUM, mPhotoAlbum);
    }

}
