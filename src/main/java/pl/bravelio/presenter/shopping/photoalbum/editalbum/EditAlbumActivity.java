/*
 * Activity with a single fragment container. On first creation it builds EditAlbumFragment from
 * the album id in its intent. That fragment can change the action bar title and up button through
 * fromActivity and the two setters.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * Hosts EditAlbumFragment for the album given under EXTRA_ALBUM_ID (action ACTION_EDIT_ALBUM).
 */
public class EditAlbumActivity extends BaseActivity {

    public static final String EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID";

    @Inject
    ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        mActionBarHelper.initActionBar(this);

        // Skipped on recreation. There the fragment manager restores the existing fragment instead
        // of adding a second one.
        if (savedInstanceState == null) {
            // If the extra is missing, the fragment gets null as its album id.
            EditAlbumFragment fragment = EditAlbumFragment.newInstance(getIntent().getStringExtra(EXTRA_ALBUM_ID));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Throws ClassCastException if the given activity is not an EditAlbumActivity.
     */
    public static EditAlbumActivity fromActivity(FragmentActivity activity) {
        return (EditAlbumActivity) activity;
    }

    public void setActionBarTitle(String title) {
        mActionBarHelper.setTitle(title);
    }

    public void setUpButtonVisibility(boolean visible) {
        mActionBarHelper.setUpButtonVisibility(visible);
    }
}
