package pl.bravelio.view;

import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The support library's FragmentStatePagerAdapter, tolerant on restore: when a saved page's
 * fragment no longer exists in the manager, its pages are made anew instead of throwing.
 */
public abstract class FixedFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public FixedFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (IllegalStateException e) {
            // A saved page's fragment is gone from the manager; getItem makes it again.
        }
    }
}
