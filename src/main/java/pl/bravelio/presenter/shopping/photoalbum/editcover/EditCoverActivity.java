/*
 * Hosts the cover editor and returns the edited cover to whoever started it. On first creation it
 * builds an EditCoverFragment from the cover and kid id in the launching intent and puts it in the
 * container. The fragment reaches this activity through fromActivity to drive the action bar and
 * to end the screen with finishActivityWithCover.
 */
package pl.bravelio.presenter.shopping.photoalbum.editcover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.photoalbum.PhotoAlbumCover;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class EditCoverActivity extends BaseActivity {

    public static final String EXTRA_COVER = "EXTRA_COVER";
    public static final String EXTRA_KID_ID = "EXTRA_KID_ID";

    public static final String OUT_EXTRA_COVER = "OUT_EXTRA_COVER";

    @Inject
    ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        mActionBarHelper.initActionBar(this);

        // Skipped on recreation because the fragment manager restores the existing fragment;
        // replacing it again would discard that fragment and its state.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            EditCoverFragment fragment = EditCoverFragment
                    .newInstance((PhotoAlbumCover) args.getSerializable(EXTRA_COVER), args.getString(EXTRA_KID_ID));
            FragmentManager fragmentManager = getSupportFragmentManager();

            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Throws ClassCastException if the given activity is not an EditCoverActivity.
     */
    public static EditCoverActivity fromActivity(FragmentActivity activity) {
        return (EditCoverActivity) activity;
    }

    public void setActionBarTitle(String title) {
        mActionBarHelper.setTitle(title);
    }

    public void setUpButtonVisibility(boolean visible) {
        mActionBarHelper.setUpButtonVisibility(visible);
    }

    /**
     * The caller receives RESULT_OK with the cover stored under OUT_EXTRA_COVER.
     */
    public void finishActivityWithCover(PhotoAlbumCover albumCover) {
        Intent result = new Intent();
        result.putExtra(OUT_EXTRA_COVER, albumCover);
        setResult(RESULT_OK, result);
        finish();
    }
}
