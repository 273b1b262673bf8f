/*
 * Hosts the gallery screens in one container: the action of each incoming intent picks one of four
 * fragments, which a fragment transaction places in R.id.container. onCreate adds the first
 * fragment without a back-stack entry. onNewIntent replaces it and records the change on the back
 * stack, so Back returns to the previous gallery screen. Fragments reach the activity through
 * from() and return the picked media to the caller with finishActivityWithUriList.
 * onActivityResult forwards each result to every attached fragment.
 */
package pl.bravelio.presenter.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.AppConst;
import pl.bravelio.R;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class GalleryActivity extends BaseActivity {
    /**
     * Intent extras that getFragment reads. Pick-only-one is read for every action but passed to
     * only two fragments.
     */
    public static final String EXTRA_FROM_REGISTRATION = "extra_from_registration";

    public static final String EXTRA_PICK_ONLY_ONE = "extra_pick_only_one";
    /**
     * Keys of the result intent that finishActivityWithUriList builds.
     */
    public static final String OUT_EXTRA_URI_LIST = "OUT_EXTRA_URI_LIST";
    public static final String OUT_EXTRA_MEDIA_SOURCE = "OUT_EXTRA_MEDIA_SOURCE";

    /**
     * onCreate uses this field straight away, so it must be injected by then.
     */
    @Inject
    ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);
        mActionBarHelper.initActionBar(this);
        mActionBarHelper.setUpButtonVisibility(true);

        // Passing the saved state lets a restored activity keep the fragment the system recreated,
        // instead of adding a second one.
        activate(getIntent(), savedInstanceState, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent() return the newest request. The saved state is null here, so activate
        // always commits a new fragment.
        setIntent(intent);

        activate(intent, null, true);
    }

    /**
     * With secondCall false the transaction is marked disallowed, so the isAddToBackStackAllowed
     * check skips addToBackStack. With true it stays allowed and the replace is pushed, so Back
     * undoes it.
     */
    private void activate(final Intent intent, Bundle savedInstanceState, final boolean secondCall) {
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            getFragment(ft, intent);
            if (!secondCall) {
                ft.disallowAddToBackStack();
            }

            if (ft.isAddToBackStackAllowed()) {
                ft.addToBackStack(null);
            }

            ft.commit();
        }
    }

    private void getFragment(FragmentTransaction ft, Intent intent) {
        // The action selects the fragment. Any other action, or none at all, ends in a
        // RuntimeException.
        final String action = intent.getAction();
        final boolean pickOnlyOne = intent.getBooleanExtra(EXTRA_PICK_ONLY_ONE, false);

        if ("pl.bravelio.ACTION_GALLERY".equals(action)) {
            boolean isFromRegistration = intent.getBooleanExtra(EXTRA_FROM_REGISTRATION, false);
            GalleryFoldersFragment fragment = GalleryFoldersFragment.newInstance(pickOnlyOne, isFromRegistration);
            ft.replace(R.id.container, fragment);

        } else if ("pl.bravelio.ACTION_FOLDER_GALLERY".equals(action)) {
            // The folder action requires extra_folder_name. If the name is missing, checkNotNull
            // fails at once with a NullPointerException.
            String folderName = Preconditions.checkNotNull(intent.getStringExtra("extra_folder_name"));
            GalleryDetailsFragment fragment = GalleryDetailsFragment.newInstance(folderName, pickOnlyOne);
            ft.replace(R.id.container, fragment);

        } else if ("pl.bravelio.ACTION_FACEBOOK_GALLERY_GALLERY".equals(action)) {
            GalleryFacebookFragment fragment = GalleryFacebookFragment.newInstance();
            ft.replace(R.id.container, fragment);

        } else if ("pl.bravelio.ACTION_FACEBOOK_DETAILS_GALLERY".equals(action)) {
            String albumId = intent.getStringExtra("facebook_album_id");
            String albumTitle = intent.getStringExtra("facebook_album_title");
            // A missing album time defaults to the current time.
            long time = intent.getLongExtra("arg_facebook_album_time", System.currentTimeMillis());
            GalleryFacebookDetailsFragment fragment = GalleryFacebookDetailsFragment.newInstance(albumId, albumTitle, time);
            ft.replace(R.id.container, fragment);

        } else {
            throw new RuntimeException("Unknown action " + action);
        }
    }

    /**
     * A plain cast for fragments hosted here; any other activity throws ClassCastException.
     */
    public static GalleryActivity from(FragmentActivity activity) {
        return (GalleryActivity) activity;
    }

    /**
     * The list must be Serializable to go into the intent, and the cast throws ClassCastException
     * for any List implementation that is not. The method sets RESULT_OK with the list and source,
     * then finishes.
     */
    public void finishActivityWithUriList(List<MediaUri> mediaUriList, AppConst.MediaSource mediaSource) {
        Intent extras = new Intent();
        extras.putExtra(OUT_EXTRA_URI_LIST, (Serializable) mediaUriList);
        extras.putExtra(OUT_EXTRA_MEDIA_SOURCE, mediaSource);
        setResult(RESULT_OK, extras);
        finish();
    }

    public void setActionBarTitle(String title) {
        mActionBarHelper.setTitle(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result finishes this activity, but the result still goes on to the fragments
        // and to the superclass below.
        if (resultCode == RESULT_CANCELED) {
            finish();
        }

        // Null entries are skipped. Each fragment gets the same request code, result code and
        // data.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
