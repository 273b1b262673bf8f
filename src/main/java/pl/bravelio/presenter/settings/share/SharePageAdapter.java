/*
 * Supplies the share page's three tabs to a pager. getItem builds a fresh fragment for position 0,
 * 1 or 2, and getPageTitle reads each tab's label from the given resources. As a state pager
 * adapter, it may destroy off-screen tab fragments and keep only their saved state.
 */
package pl.bravelio.presenter.settings.share;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import pl.bravelio.R;
import pl.bravelio.presenter.settings.share.group.GroupFragment;
import pl.bravelio.presenter.settings.share.invite.InviteFragment;
import pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment;

/**
 * Tabs of the share page: invitations received, groups, and the people I invite.
 */
public class SharePageAdapter extends FragmentStatePagerAdapter {

    /**
     * These positions are also the start-tab values that ShareFragment receives. getCount must
     * stay in step with them.
     */
    public static final int INVITES_LIST_ITEM = 0;
    public static final int GROUP_ITEM = 1;
    public static final int INVITE_ITEM = 2;

    private final Resources mResources;

    public SharePageAdapter(FragmentManager fm, Resources resources) {
        super(fm);
        mResources = resources;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case INVITES_LIST_ITEM:
                return InvitesListFragment.newInstance();
            case GROUP_ITEM:
                return GroupFragment.newInstance();
            case INVITE_ITEM:
                return InviteFragment.newInstance();
            default:
                // Reached only for a position outside 0 to 2, for example if getCount grows
                // without a new case here.
                throw new RuntimeException("Invalid position in SharePageAdapter");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case INVITES_LIST_ITEM:
                return mResources.getString(R.string.share_tab_invites);
            case GROUP_ITEM:
                return mResources.getString(R.string.share_tab_groups);
            // Every position other than 0 or 1, including out-of-range ones, gets the invite
            // title.
            default:
                return mResources.getString(R.string.share_tab_invite);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
