/*
 * Hosts FinalizeFragment in a single container layout and exposes the injected ActionBarHelper so
 * the fragment can change the title and the up button. The photo album id comes from the launching
 * intent's extras and is passed to the fragment.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class FinalizeActivity extends BaseActivity {
    @Inject ActionBarHelper mActionBarHelper;
    private String mPhotoAlbumId;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Needs mActionBarHelper to be injected already; if it is null, this call throws.
        mActionBarHelper.initActionBar(this);

        Bundle b = getIntent().getExtras();
        // Without extras, mPhotoAlbumId stays null, and FinalizeFragment.newInstance then fails
        // its null check.
        if (b != null) {
            mPhotoAlbumId = b.getString(FinalizeFragment.EXTRA_PHOTO_ALBUM);
        }

        // Only on first creation. After recreation, the fragment manager restores the existing
        // fragment, so adding another one here would put a duplicate in the container.
        if (savedInstanceState == null) {
            FragmentManager m = getSupportFragmentManager();
            FinalizeFragment f = FinalizeFragment.newInstance(mPhotoAlbumId);
            m.beginTransaction().replace(R.id.container, f).commit();
        }
    }

    /**
     * The cast throws ClassCastException if the given activity is not a FinalizeActivity.
     */
    public static FinalizeActivity fromActivity(FragmentActivity fragmentActivity) {
        return (FinalizeActivity) fragmentActivity;
    }

    public void setActionBarTitle(String title) {
        mActionBarHelper.setTitle(title);
    }

    public void setUpButtonVisibility(boolean visible) {
        mActionBarHelper.setUpButtonVisibility(visible);
    }
}
