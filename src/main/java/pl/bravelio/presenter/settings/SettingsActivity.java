/*
 * Hosts the settings screen as six tabbed pages. The injected page adapter feeds the view pager,
 * and the sliding tab strip shows one icon per page, tracks page changes and sets the action bar
 * title from the selected page. On first creation an intent action can open the share page
 * directly. Results from started activities go to every attached fragment before the base class
 * sees them, and the up button closes the activity.
 */
package pl.bravelio.presenter.settings;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.view.SlidingTabLayout;

public class SettingsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @InjectView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTabs;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @Inject
    SettingsPageAdapter mSettingsPageAdapter;
    @Inject
    ActionBarHelper mActionBarHelper;
    @Inject
    Resources mResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // Must follow setContentView, because the view lookup searches the layout just set; the
        // view fields are null before this.
        ButterKnife.inject(this);
        mViewPager.setAdapter(mSettingsPageAdapter);
        mSlidingTabs.setCustomTabView(R.layout.tab_indicator, R.id.tab_icon);
        // Icon order matches page order, from profile at index 0 to logout at index 5, the same
        // order getPageTitle uses.
        mSlidingTabs.setTabIconResIdTab(getTabIcons());
        mSlidingTabs.setViewPager(mViewPager);
        mSlidingTabs.setDistributeEvenly(true);
        mSlidingTabs.setSelectedIndicatorColors(mResources.getColor(R.color.settings_blue));
        // The activity receives page changes through the tab strip, and onPageSelected updates the
        // action bar title from them.
        mSlidingTabs.setOnPageChangeListener(this);
        mSlidingTabs.invalidateDataSetChange();

        mActionBarHelper.initActionBar(this);
        mActionBarHelper.setUpButtonVisibility(true);
        mActionBarHelper.setActionBarVisibility(true);


        Intent intent = getIntent();
        // Skipped when state is restored, so a recreated activity does not jump back to the page
        // the intent asked for.
        if (intent != null && savedInstanceState == null) {
            switchState(intent);
        }
    }

    private void switchState(Intent intent) {
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            // Both actions open page 2, the share page, and differ only in the start position
            // handed to the adapter: 0 for invites, 2 for share. Any other action, like no action
            // at all, leaves the default page.
            switch (action) {
                case "pl.bravelio.ACTION_SETTINGS_INVITES":
                    mSettingsPageAdapter.bindShareFragmentStartPosition(0);
                    mViewPager.setCurrentItem(2);
                    break;

                case "pl.bravelio.ACTION_SETTINGS_SHARE":
                    mSettingsPageAdapter.bindShareFragmentStartPosition(2);
                    mViewPager.setCurrentItem(2);
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mActionBarHelper.setTitle(getPageTitle(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private String getPageTitle(int position) {
        switch (position) {
            case 0:
                return getString(R.string.settings_my_profile);
            case 1:
                return getString(R.string.settings_my_childs);
            case 2:
                return getString(R.string.settings_share);
            case 3:
                return getString(R.string.settings_notification);
            case 4:
                return getString(R.string.settings_tags);
            case 5:
                return getString(R.string.settings_logout);
            default:
                // Any position past 5 fails here, so adding a page needs a new title case as well
                // as a new icon.
                throw new RuntimeException("Invalid position in SettingsPageAdapter");
        }
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new SettingsActivityModule(this));
        return modules;
    }

    public int[] getTabIcons() {
        return new int[]{
                R.drawable.ic_settings_my_profie,
                R.drawable.ic_settings_childs,
                R.drawable.ic_settings_share,
                R.drawable.ic_settings_notifications,
                R.drawable.ic_settings_tags,
                R.drawable.ic_settings_logout
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each non-null fragment known to the support fragment manager gets the result whatever
        // its request code, so each fragment must ignore codes that are not its own.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The up button ends the activity rather than opening a parent screen; other items go
            // to the base class.
            case android.R.id.home:
                finish();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
