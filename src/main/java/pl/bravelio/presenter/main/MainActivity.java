/*
 * Hosts the app's main screen, a fragment container inside a navigation drawer. The drawer menu
 * starts other screens, and its second panel filters the shown moments by media type and tag.
 * onCreate lays out the views, checks the stored user state with verifyLogin, then lets activate
 * pick the first fragment from the launching intent's action through getFragment. Later intents
 * arriving through onNewIntent take the same path and may be pushed on the back stack. Filter
 * checkboxes and the tag list write straight into the shared KidsWithMomentsDataProvider, and the
 * notification entry shows a message count kept in UserPreferences and refreshed from
 * MessagesDataProvider.
 */
package pl.bravelio.presenter.main;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import hotchemi.android.rate.AppRate;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.AppConst;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.MessagesDataProvider;
import pl.bravelio.api.dataprovider.TagsDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.presenter.details.DetailsFragment;
import pl.bravelio.presenter.help.HelpWebViewFragment;
import pl.bravelio.presenter.navigation.FiltersAdapter;
import pl.bravelio.presenter.recommendation.RecommendationActivity;
import pl.bravelio.presenter.settings.SettingsActivity;
import pl.bravelio.presenter.timeline.TimelineFragment;
import pl.bravelio.presenter.tutorial.TutorialActivity;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

import rx.Observer;

public class MainActivity extends BaseActivity {

	@Inject UserPreferences mUserPreferences;
	@Inject MessagesDataProvider mMessagesDataProvider;
	@Inject Resources mResources;
	@Inject LayoutInflater mInflater;
	@Inject FiltersAdapter mFiltersAdapter;
	@Inject KidsWithMomentsDataProvider mDataProvider;
	@Inject AnalyticsGoogle mAnalyticsGoogle;
	@Inject ActionBarHelper mActionBarHelper;
	@Inject TagsDataProvider mTagsDataProvider;

	@InjectView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
	@InjectView(R.id.menu_notification) ProximaRegularTextView mMenuNotification;
	@InjectView(R.id.navigation_drawer_main_view) View mNavigationDrawerMainView;
	@InjectView(R.id.navigation_drawer_filters_view) View mNavigationDrawerFiltersView;
	@InjectView(R.id.navigation_drawer_filters_list) ListView mNavigationDrawerFiltersList;

	/**
	 * Created in onCreate and registered as the drawer listener; it redraws the options menu
	 * whenever the drawer opens or closes.
	 */
	private ActionBarDrawerToggle mDrawerToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The layout must be set before ButterKnife.inject, which throws if any required view is
		// missing from it.
		setContentView(R.layout.main_activity);
		ButterKnife.inject(this);

		// AppRate is configured and starts monitoring only on a fresh start, not when the activity
		// is recreated from saved state; the dialog check below runs on every creation and shows
		// nothing until its conditions are met.
		if(savedInstanceState == null) {
			AppRate.with(this)
					.setInstallDays(6)
					.setLaunchTimes(2)
					.setRemindInterval(2)
					.setShowNeutralButton(true)
					.monitor();
		}
		AppRate.with(this);
		AppRate.showRateDialogIfMeetsConditions(this);

		// initActionBar must run before getToolbar, since the toolbar handed to the drawer toggle
		// comes from the helper.
		mActionBarHelper.initActionBar(this);
		mActionBarHelper.setNavigationDrawerIconVisible();
		Toolbar toolbar = mActionBarHelper.getToolbar();

		// If the user is not logged in, verifyLogin has already started another screen and called
		// finish, and no fragment is added; the rest of onCreate still runs on the finishing
		// activity.
		if(verifyLogin()) {
			activate(getIntent(), savedInstanceState, false);
		}

		mDrawerToggle = new ActionBarDrawerToggle(
				this,                  /* host Activity */
				mDrawerLayout,         /* DrawerLayout object */
				toolbar,
				R.string.drawer_open,  /* "open drawer" description for accessibility */
				R.string.drawer_close  /* "close drawer" description for accessibility */
		) {
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				invalidateOptionsMenu();
			}

			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				invalidateOptionsMenu();
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// Header views are added before setAdapter below, as older Android versions reject
		// addHeaderView afterwards. The list shows, in order, a show header, three media
		// checkboxes, a tags header, then the adapter's tag rows.
		TextView tvShowHeader = (TextView)mInflater.inflate(R.layout.filter_header_item, null, false);
		tvShowHeader.setText(getString(R.string.menu_filters_show_header));
		tvShowHeader.setClickable(false);
		mNavigationDrawerFiltersList.addHeaderView(tvShowHeader);

		final CheckBox cbShowPhotos = (CheckBox)mInflater.inflate(R.layout.filter_item, null, false);
		cbShowPhotos.setText(getString(R.string.menu_filters_show_photos));
		// Each checkbox starts from the provider's current flag, so the panel reflects filter
		// state that already exists.
		cbShowPhotos.setChecked(mDataProvider.filterPhotos);
		mNavigationDrawerFiltersList.addHeaderView(cbShowPhotos);

		final CheckBox cbShowAlbums = (CheckBox)mInflater.inflate(R.layout.filter_item, null, false);
		cbShowAlbums.setText(getString(R.string.menu_filters_show_albums));
		cbShowAlbums.setChecked(mDataProvider.filterAlbums);
		mNavigationDrawerFiltersList.addHeaderView(cbShowAlbums);

		final CheckBox cbShowVideos = (CheckBox)mInflater.inflate(R.layout.filter_item, null, false);
		cbShowVideos.setText(getString(R.string.menu_filters_show_videos));
		cbShowVideos.setChecked(mDataProvider.filterVideos);
		mNavigationDrawerFiltersList.addHeaderView(cbShowVideos);

		// Media filters send an analytics event only when a type is switched off, but the provider
		// is updated on both changes. The analytics label is plural and the filter key singular:
		// unchecking photos logs "photos" and calls setMediaTypeFilter("photo", false).
		cbShowPhotos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked) {
					mAnalyticsGoogle.actionChangedMediaTypeFilter("photos");
				}
				mDataProvider.setMediaTypeFilter("photo", isChecked);
			}
		});

		cbShowAlbums.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked) {
					mAnalyticsGoogle.actionChangedMediaTypeFilter("albums");
				}
				mDataProvider.setMediaTypeFilter("album", isChecked);
			}
		});

		cbShowVideos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked) {
					mAnalyticsGoogle.actionChangedMediaTypeFilter("videos");
				}
				mDataProvider.setMediaTypeFilter("video", isChecked);
			}
		});

		View tvTagsHeader = mInflater.inflate(R.layout.filter_header_item, null, false);
		((TextView)tvTagsHeader).setText(getString(R.string.menu_filters_tags_header));

		mNavigationDrawerFiltersList.addHeaderView(tvTagsHeader);
		// Made non-clickable like the first header.
		tvTagsHeader.setClickable(false);

		// Tag changes log analytics only when a tag is checked, the opposite of the media filters;
		// notifyDataSetChanged redraws the rows after the filter changes.
		mFiltersAdapter.setListener(new FiltersAdapter.OnCheckedChangedListener() {
			@Override public void onCheckedChanged(String tagId, String tagName, boolean checked) {
				if(checked) {
					mAnalyticsGoogle.actionChangedTagFilter(tagName);
				}
				mDataProvider.setTagFilter(tagId, checked);
				mFiltersAdapter.notifyDataSetChanged();
			}
		});
		mNavigationDrawerFiltersList.setAdapter(mFiltersAdapter);

		// The server sends the count as a string. parseInt turns it into the number that is stored
		// and shown, and a non-numeric value would throw NumberFormatException inside onNext.
		// onError and onCompleted do nothing, so a failed request leaves the stored count on
		// screen.
		mMessagesDataProvider.getCount(new Observer<ApiSuccess<String>>() {
			@Override public void onCompleted() { } @Override public void onError(Throwable e) { }
			@Override public void onNext(ApiSuccess<String> stringApiSuccess) {
				final int messagesCount = Integer.parseInt(stringApiSuccess.getData());
				mUserPreferences.edit().setMessagesCount(messagesCount).commit();
				changeNotificationIcon(messagesCount);
			}
		});

		// Shows the last stored count at once, without waiting for the request above.
		changeNotificationIcon(mUserPreferences.getMessagesCount());

		// Milestone popups are considered only on the first view after the app opens, so
		// recreating this activity does not repeat them.
		if(mUserPreferences.isFirstViewAfterOpen()) {
			handlePopups();
		}
	}

	/**
	 * Starts a popup activity by intent action only when the open counter is exactly 2, 4 or 8;
	 * any other value, such as 3 or 9, starts nothing.
	 */
	private void handlePopups() {
		final int openAppCounter = mUserPreferences.getOpenAppCounter();
		switch(openAppCounter) {
			case 2:
				startActivity(new Intent("pl.bravelio.ACTION_POPUP_INVITE"));
				break;
			case 4:
				startActivity(new Intent("pl.bravelio.ACTION_POPUP_PHOTOALBUM"));
				break;
			case 8:
				startActivity(new Intent("pl.bravelio.ACTION_POPUP_RECOMENDATION"));
				break;
		}
	}

	private void changeNotificationIcon(int messagesCount) {
		// Zero shows the plain label and the regular icon. Any other count, such as 5, is put into
		// the format string and shown with the new-message icon; negative counts also take that
		// branch.
		if(messagesCount == 0) {
			mMenuNotification.setText(getString(R.string.menu_notification));
			mMenuNotification.setCompoundDrawablesWithIntrinsicBounds(
					mResources.getDrawable(R.drawable.menu_icons_notifications_on),
					null, null, null);
		} else {
			mMenuNotification.setText(String.format(getString(R.string.menu_notification_format), messagesCount));
			mMenuNotification.setCompoundDrawablesWithIntrinsicBounds(
					mResources.getDrawable(R.drawable.ic_menu_notification_new),
					null, null, null);
		}
	}

	// State 0 leads to the tutorial, 1 and 2 to the login screen, 3 means ready to use.
	private boolean verifyLogin() {
		// Each non-ready state starts its screen and finishes this activity, returning false so
		// callers skip fragment setup; a value outside the four cases throws.
		switch(mUserPreferences.getState()) {
			case UserPreferences.STATE_UNREGISTERED:
				startActivity(new Intent(this, TutorialActivity.class));
				finish();
				return false;
			case UserPreferences.STATE_ADD_KID:
			case UserPreferences.STATE_ADD_MOMENTS:
				startActivity(new Intent("pl.bravelio.ACTION_LOGIN"));
				finish();
				return false;
			case UserPreferences.STATE_LOGGED_IN:
				return true;
		}
		throw new RuntimeException("Wrong user state");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The state is checked again on every resume, and the return value is not used here.
		verifyLogin();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent rather than the one that first
		// started the activity.
		setIntent(intent);
		final int flags = intent.getFlags();
		// Intents carrying FLAG_ACTIVITY_NEW_TASK do not change the fragment here; all others are
		// shown with secondCall set to true.
		if((Intent.FLAG_ACTIVITY_NEW_TASK & flags) == 0) {
			activate(intent, null, true);
		}
	}

	/**
	 * secondCall is false from onCreate and true from onNewIntent. The first call always disallows
	 * the back stack, so the starting fragment never gets a back entry. A later ACTION_DETAILS
	 * intent with no flags and no no_animation extra is added to the back stack with an open
	 * transition. With FLAG_ACTIVITY_CLEAR_TOP it first clears the whole back stack, and with
	 * ACTION_MAIN or no action it is not added.
	 */
	private void activate(Intent intent, Bundle savedInstanceState, boolean secondCall)
	{
		// With saved state the fragment manager restores the previous fragments itself, so nothing
		// is added.
		if (savedInstanceState == null) {
			final int flags = intent.getFlags();
			final String action = intent.getAction();
			intent.getData();
			final FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();

			getFragment(fm, ft, intent);

			// Either flag pops every back stack entry; a main or action-less intent then becomes
			// the new root without a back entry.
			if((Intent.FLAG_ACTIVITY_NEW_TASK & flags) != 0 || (Intent.FLAG_ACTIVITY_CLEAR_TOP & flags) != 0) {
				fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				if(action == null || Intent.ACTION_MAIN.equals(action)) {
					ft.disallowAddToBackStack();
				}
			}

			if(!secondCall) {
				ft.disallowAddToBackStack();
			}

			// addToBackStack throws after disallowAddToBackStack, so it is called only while still
			// allowed.
			if(ft.isAddToBackStackAllowed()) {
				ft.addToBackStack(null);
			}

			// The no_animation extra counts as false when absent and suppresses the open
			// transition for intents delivered after creation.
			if(secondCall && !intent.getBooleanExtra("no_animation", false)) {
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			}

			ft.commit();
		}
	}

	/**
	 * Each known action replaces the content of R.id.container with a new fragment; an unknown
	 * action throws a RuntimeException listing the action, MIME type and data.
	 */
	private void getFragment(FragmentManager fm, FragmentTransaction ft, final Intent intent) {
		final String action = intent.getAction();
		final String type = intent.getType();

		if("pl.bravelio.ACTION_TIMELINE_WITH_ADD".equals(action)) {
			Fragment fragment = TimelineFragment.newInstanceWithOpenToolbar();
			ft.replace(R.id.container, fragment);
		} else if(Intent.ACTION_MAIN.equals(action) || "pl.bravelio.ACTION_HOME".equals(action)) {
			Fragment fragment = TimelineFragment.newInstance();
			ft.replace(R.id.container, fragment);
		} else if("pl.bravelio.ACTION_DETAILS".equals(action)) {
			final Bundle extras = intent.getExtras();
			final Fragment fragment;
			// A missing flag counts as true and selects the media-id form; false selects the
			// moment and kid ids. The intent must carry extras, because getExtras is used without
			// a null check.
			if (extras.getBoolean("EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER", true)) {
				fragment = DetailsFragment.newInstance(extras.getString("EXTRA_MEDIA_GUID"),
						extras.getBoolean("EXTRA_CAN_EDIT"));
			} else {
				fragment = DetailsFragment.newInstance(
						extras.getString("EXTRA_MOMENT_GUID"),
						extras.getString("EXTRA_KID_ID"));
			}
			ft.replace(R.id.container, fragment);
		} else if("pl.bravelio.ACTION_SLIDE_SHOW".equals(action)) {
			Fragment fragment = DetailsFragment.newInstance();
			ft.replace(R.id.container, fragment);
		} else if("pl.bravelio.ACTION_HELP".equals(action)) {
			Fragment fragment = HelpWebViewFragment.newInstance();
			ft.replace(R.id.container, fragment);
		} else {
			throw new RuntimeException(String.format("Unknown action: %s | type: %s | data: %s", action, type, intent.getData()));
		}
	}

	public void goToHome() {
		// With an empty back stack the current fragment is the root, so the activity finishes and
		// starts the home intent with CLEAR_TOP. Otherwise one pop is queued per entry, so three
		// entries give three pops and leave the root fragment.
		final int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
		if(backStackEntryCount == 0) {
			finish();
			Intent intent = AppConst.intentHome().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else {
			for(int i =0; i < backStackEntryCount; i++) {
				getSupportFragmentManager().popBackStack();
			}
		}
	}

	/**
	 * Casts without checking; passing any other activity type throws ClassCastException.
	 */
	public static MainActivity fromActivity(FragmentActivity activity) {
		return (MainActivity)activity;
	}

	public void setActionBarTitle(String title) {
		mActionBarHelper.setTitle(title);
	}

	public void setActionBarStyle(ActionBarHelper.ToolbarStyle style) {
		mActionBarHelper.setActionBarStyle(style);
	}

	public void setActionBarVisibility(boolean visibility) {
		mActionBarHelper.setActionBarVisibility(visibility);
	}

	/**
	 * Both drawer methods act on the drawer at the start edge.
	 */
	public void openDrawer() {
		mDrawerLayout.openDrawer(Gravity.START);
	}

	public void closeDrawer() {
		mDrawerLayout.closeDrawer(Gravity.START);
	}

	@OnClick(R.id.menu_timeline)
	public void openTimeLine() {
		// Timeline from the menu returns to the root fragment instead of adding a new one.
		goToHome();
	}

	@OnClick(R.id.menu_slide_show)
	public void openSlideShow() {
		// Only this menu entry records an analytics event before starting its screen.
		mAnalyticsGoogle.actionOpenedSlideShowFromNavigationBar();
		Intent intent = new Intent("pl.bravelio.ACTION_SLIDE_SHOW");
		startActivity(intent);
		closeDrawer();
	}

	@OnClick(R.id.menu_accept)
	public void openSettings() {
		Intent intent = new Intent(this, SettingsActivity.class);
		startActivity(intent);
		closeDrawer();
	}

	@OnClick(R.id.menu_help)
	public void openHelp() {
		Intent intent = new Intent("pl.bravelio.ACTION_HELP");
		startActivity(intent);
		closeDrawer();
	}

	@OnClick(R.id.menu_shopping)
	public void openShopping() {
		Intent intent = new Intent("pl.bravelio.ACTION_SHOPPING");
		startActivity(intent);
		closeDrawer();
	}

	@OnClick(R.id.menu_send_sugestion)
	public void openSugestion() {
		Intent intent = new Intent("pl.bravelio.ACTION_SEND_SUGGESTION");
		startActivity(intent);
		closeDrawer();
	}

	@OnClick(R.id.menu_recommendation_program)
	public void openRecommendation() {
		Intent intent = RecommendationActivity.newIntent(this);
		startActivity(intent);
		closeDrawer();
	}

	@OnClick(R.id.menu_notification)
	public void openNotifications() {
		Intent intent = new Intent("pl.bravelio.ACTION_INVITATION");
		startActivity(intent);
		closeDrawer();
	}

	@OnClick(R.id.menu_filters)
	public void openFilters() {
		// Switches the drawer to its filters panel at once, then loads tags. onNext replaces the
		// adapter's rows, while on error the panel keeps the tags it showed before.
		mNavigationDrawerMainView.setVisibility(View.GONE);
		mNavigationDrawerFiltersView.setVisibility(View.VISIBLE);
		mTagsDataProvider.getTags(new Observer<List<Tag>>() {
			@Override public void onNext(List<Tag> tags) {
				mFiltersAdapter.swapData(tags);
			}

			@Override public void onCompleted() {
			}

			@Override public void onError(Throwable e) {
			}
		});
	}

	@OnClick(R.id.navigation_drawer_filters_back)
	public void closeFilters() {
		// Only swaps the panels back; chosen filters stay in the provider.
		mNavigationDrawerMainView.setVisibility(View.VISIBLE);
		mNavigationDrawerFiltersView.setVisibility(View.GONE);
	}
}
