/*
 * Hosts the screen where the user picks kids. It keeps the URI list it was started with and shows
 * ChooseKidsFragment in its container. When the fragment reports a choice, it returns the chosen
 * kid ids together with that URI list to the caller, or it returns a cancel result.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class ChooseKidsActivity extends BaseActivity {

    public static final String EXTRA_URI_LIST = "EXTRA_URI_LIST";
    public static final String OUT_EXTRA_KIDS_LIST = "OUT_EXTRA_KIDS_LIST";
    public static final String OUT_EXTRA_URI_LIST = "OUT_EXTRA_URI_LIST";

    @Inject
    ActionBarHelper mActionBarHelper;
    /**
     * Held as the opaque Serializable read from EXTRA_URI_LIST and passed back unchanged. It stays
     * null when there is no intent or no such extra.
     */
    private Serializable mExtraUriList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        Intent intent = getIntent();
        if(intent != null) {
            mExtraUriList = intent.getSerializableExtra(EXTRA_URI_LIST);
        }

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, which is kept rather than replaced by a new one.
        if(savedInstanceState == null) {
            switchFragment(ChooseKidsFragment.newInstance());
        }

        mActionBarHelper.initActionBar(this);
        mActionBarHelper.setTitle(getString(R.string.choose_kids_title));
        mActionBarHelper.setNavigationDrawerIconVisible();
        mActionBarHelper.setUpButtonVisibility(true);
    }

    /**
     * The fragment calls this on accept. setResult must come before finish so the caller receives
     * RESULT_OK with both extras.
     */
    public void finishActivityWithKidsList(ArrayList<String> kidsIdsList) {
        Intent extras = new Intent();
        extras.putStringArrayListExtra(OUT_EXTRA_KIDS_LIST, kidsIdsList);
        extras.putExtra(OUT_EXTRA_URI_LIST, mExtraUriList);
        setResult(RESULT_OK, extras);
        finish();
    }

    public void finishActivityWithCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    /**
     * This is a plain cast, so it throws ClassCastException for any activity that is not a
     * ChooseKidsActivity.
     */
    public static ChooseKidsActivity fromActivity(FragmentActivity activity) {
        return ((ChooseKidsActivity)activity);
    }

}
