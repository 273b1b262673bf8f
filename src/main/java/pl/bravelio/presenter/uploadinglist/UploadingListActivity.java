/*
 * Hosts the uploading list screen. onCreate sets a container layout, sets up the action bar with
 * an up button, and places an UploadingListFragment in the container. The up button closes the
 * activity. fromActivity and setActionBarTitle let code that holds a FragmentActivity change the
 * action bar title.
 */
package pl.bravelio.presenter.uploadinglist;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class UploadingListActivity extends BaseActivity {

    @Inject
    ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        mActionBarHelper.initActionBar(this);
        mActionBarHelper.setUpButtonVisibility(true);

        // show the uploading list fragment in the container
        FragmentManager fragmentManager = getSupportFragmentManager();

        // On first creation only; on recreation the fragment manager brings back the fragment.
        if (savedInstanceState == null) {
            UploadingListFragment mFragment = UploadingListFragment.newInstance();
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.container, mFragment)
                    .commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button simply closes this screen.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static UploadingListActivity fromActivity(FragmentActivity activity) {
        // Unchecked cast: the activity passed in must be an UploadingListActivity, or a
        // ClassCastException is thrown.
        return (UploadingListActivity) activity;
    }

    public void setActionBarTitle(String title) {
        // Passes the title to the injected helper that onCreate set up for this activity.
        mActionBarHelper.setTitle(title);
    }
}
