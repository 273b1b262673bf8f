/*
 * Hosts PhotoAlbumGalleryFragment in a single container and passes it the launch extras on first
 * creation. The fragment reaches this activity through fromActivity to set the action bar title
 * and up button. It also ends the screen through one of three exits: a media list under
 * OUT_EXTRA_MEDIA_LIST, a single media with its album page under OUT_EXTRA_MEDIA and
 * OUT_EXTRA_PAGE, or a cancel. mActionBarHelper is filled by field injection and is used for all
 * action bar work.
 */
package pl.bravelio.presenter.shopping.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Media;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class PhotoAlbumGalleryActivity extends BaseActivity {

    /**
     * The OUT_ keys name result extras read by the caller; the EXTRA_ keys below are launch extras
     * read in onCreate.
     */
    public static final String OUT_EXTRA_MEDIA_LIST = "OUT_EXTRA_MEDIA_LIST";
    public static final String OUT_EXTRA_MEDIA = "OUT_EXTRA_MEDIA";
    public static final String OUT_EXTRA_PAGE = "OUT_EXTRA_PAGE";
    public static final String EXTRA_MULTIPLE_SELECTION = "EXTRA_MULTIPLE_SELECTION";
    public static final String EXTRA_PHOTOS_COUNT = "EXTRA_PHOTOS_COUNT";
    public static final String EXTRA_KID_ID = "EXTRA_KID_ID";
    public static final String EXTRA_ALBUM_PAGE = "EXTRA_ALBUM_PAGE";


    @Inject
    ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        mActionBarHelper.initActionBar(this);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The launch intent must carry extras, since getExtras() is dereferenced directly.
            String kidId = getIntent().getExtras().getString(EXTRA_KID_ID);
            boolean multipleSelection = getIntent().getExtras().getBoolean(EXTRA_MULTIPLE_SELECTION);
            // Missing extras give a count of 1, page 0, no multiple selection and a null kid id.
            int maxPhotoCount = getIntent().getExtras().getInt(EXTRA_PHOTOS_COUNT, 1);
            int albumPage = getIntent().getExtras().getInt(EXTRA_ALBUM_PAGE);
            PhotoAlbumGalleryFragment photoAlbumGalleryFragment = PhotoAlbumGalleryFragment.newInstance(kidId, multipleSelection, maxPhotoCount, albumPage);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, photoAlbumGalleryFragment).commit();
        }
    }

    public static PhotoAlbumGalleryActivity fromActivity(FragmentActivity fragmentActivity) {
        // Throws ClassCastException unless the fragment is hosted by this activity.
        return (PhotoAlbumGalleryActivity) fragmentActivity;
    }

    public void setActionBarTitle(String title) {
        mActionBarHelper.setTitle(title);
    }

    public void setUpButtonVisibility(boolean isVisible) {
        mActionBarHelper.setUpButtonVisibility(isVisible);
    }

    public void finishActivityWithMediaList(ArrayList<Media> mediaList) {
        Intent intent = new Intent();
        // ArrayList has no dedicated putExtra overload, so the list is stored through the
        // Serializable overload.
        intent.putExtra(OUT_EXTRA_MEDIA_LIST, mediaList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * albumPage is returned with the media so the caller can reopen the gallery at that page.
     */
    public void finishActivityWithSingleMedia(Media media, int albumPage) {
        Intent intent = new Intent();
        intent.putExtra(OUT_EXTRA_MEDIA, media);
        intent.putExtra(OUT_EXTRA_PAGE, albumPage);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void finishActivityWithCancel() {
        // No result intent is attached, so the caller gets RESULT_CANCELED with null data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
