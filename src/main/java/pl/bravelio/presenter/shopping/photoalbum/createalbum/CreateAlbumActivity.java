/*
 * Hosts the album-creation screen: it inflates a container layout, sets up the action bar through
 * the injected helper, and on first creation places a CreateAlbumFragment in the container. The
 * fragment reaches back through fromActivity to set the title and show the Up button, and
 * selecting Up finishes the activity.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.AlbumVariants;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class CreateAlbumActivity extends BaseActivity {

    @Inject
    ActionBarHelper mActionBarHelper;

    private List<AlbumVariants> mAlbumVariants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        mActionBarHelper.initActionBar(this);

        // A non-null saved state means the framework restores the existing fragment itself; adding
        // another here would stack a second copy in the container.
        if (savedInstanceState == null) {
            CreateAlbumFragment createAlbumFragment = CreateAlbumFragment.newInstance();

            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.container, createAlbumFragment).commit();
        }
    }

    /**
     * Plain cast, so it throws ClassCastException if the fragment is hosted by any other activity.
     */
    public static CreateAlbumActivity fromActivity(FragmentActivity activity) {
        return (CreateAlbumActivity) activity;
    }

    public void setActionBarTitle(String title) {
        mActionBarHelper.setTitle(title);
    }

    public void setUpButtonVisibility(boolean visible) {
        mActionBarHelper.setUpButtonVisibility(visible);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
