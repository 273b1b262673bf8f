/*
 * Hosts the album list screen. On a fresh start it sets the shared container layout, sets up the
 * action bar through the injected helper and places an AlbumListFragment in the container.
 * Fragments reach the activity through fromActivity to change the title or up-button visibility,
 * and the home item closes it.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class AlbumListActivity extends BaseActivity {

    @Inject
    ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Relies on mActionBarHelper already being injected when this line runs.
        mActionBarHelper.initActionBar(this);

        // Runs only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            AlbumListFragment albumListFragment = AlbumListFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.container, albumListFragment).commit();
        }
    }

    public static AlbumListActivity fromActivity(FragmentActivity activity) {
        // Unchecked cast, which throws ClassCastException if the fragment is hosted by any other
        // activity.
        return (AlbumListActivity) activity;
    }

    public void setActionBarTitle(String text) {
        mActionBarHelper.setTitle(text);
    }

    public void setUpButtonVisibility(boolean visibility) {
        mActionBarHelper.setUpButtonVisibility(visibility);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value = true;

        switch (item.getItemId()) {
            // The home arrow finishes this activity instead of navigating to a parent; every other
            // item goes to the superclass, and its result is returned.
            case android.R.id.home:
                finish();
                break;
            default:
                value = super.onOptionsItemSelected(item);

        }
        return value;
    }
}
