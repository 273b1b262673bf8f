/*
 * Supplies the pages of a six-page settings pager. getItem builds a new fragment for a position
 * using a fixed switch, and getCount reports the matching page count. The share page is the only
 * one that takes an argument: the value last stored by bindShareFragmentStartPosition. That call
 * must therefore happen before the pager asks for position 2, or the share fragment is created
 * with the default 0.
 */
package pl.bravelio.presenter.settings;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import pl.bravelio.presenter.settings.kids.KidsFragment;
import pl.bravelio.presenter.settings.logout.LogOutFragment;
import pl.bravelio.presenter.settings.notification.NotificationFragment;
import pl.bravelio.presenter.settings.profile.ProfileFragment;
import pl.bravelio.presenter.settings.share.ShareFragment;
import pl.bravelio.presenter.settings.tags.TagsFragment;

public class SettingsPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Page positions double as the switch cases in getItem and run 0 to 5 with no gaps, which is
     * what lets getCount return a plain 6.
     */
    public static final int PROFILE_ITEM = 0;
    public static final int KIDS_ITEM = 1;
    public static final int SHARE_ITEM = 2;
    public static final int NOTIFICATION_ITEM = 3;
    public static final int TAGS_ITEM = 4;
    public static final int LOGOUT_ITEM = 5;

    /**
     * Holds 0 until bindShareFragmentStartPosition is called, and is read only when the share page
     * is created.
     */
    private int mBindShareFragmentStartPosition;

    public SettingsPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        final Fragment fragment;
        switch (position) {
            case PROFILE_ITEM:
                fragment = ProfileFragment.newInstance();
                break;
            case KIDS_ITEM:
                fragment = KidsFragment.newInstance();
                break;
            case SHARE_ITEM:
                fragment = ShareFragment.newInstance(mBindShareFragmentStartPosition);
                break;
            case NOTIFICATION_ITEM:
                fragment = NotificationFragment.newInstance();
                break;
            case TAGS_ITEM:
                fragment = TagsFragment.newInstance();
                break;
            case LOGOUT_ITEM:
                fragment = LogOutFragment.newInstance();
                break;
            default:
                // A position outside 0..5 fails here, so raising getCount without adding a case
                // would crash the pager.
                throw new RuntimeException("Invalid position in SettingsPageAdapter");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of position constants; for example, adding a seventh page means a
        // new constant, a new case and 7 here.
        return 6;
    }

    /**
     * Only stores the value and does not refresh the pager, so the new value reaches a share
     * fragment only through a later getItem call.
     */
    public void bindShareFragmentStartPosition(int launchShareTab) {
        mBindShareFragmentStartPosition = launchShareTab;

    }
}
