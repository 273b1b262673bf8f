/*
 * Shows a timeline of moments for one or more chosen kids as a list with a header, with a
 * TimelinePresenter driving it. The presenter is registered with a Listener in onResume and
 * unregistered in onPause, and it calls back to fill the header, swap list data, toggle the upload
 * status bars and open pickers. The chosen kid ids come back from ChooseKidsActivity, are kept in
 * selectedKidsIdList and saved in instance state, and are re-sent to the presenter on restore and
 * after a delay in onResume. Added moments return through onActivityResult to
 * UploadMomentsManager, and EventBus events drive sharing and the follow-up share or tutorial
 * screen.
 */
package pl.bravelio.presenter.timeline;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.DevicePreferences;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Moment;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.event_bus.ShareGroupEventWithAlbums;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.network.NetworkUtil;
import pl.bravelio.presenter.WifiInformationDialog;
import pl.bravelio.presenter.base.BaseImagePickerFragment;
import pl.bravelio.presenter.main.MainActivity;
import pl.bravelio.presenter.share.ShareActivity;
import pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumDialog;
import pl.bravelio.presenter.timeline.choose_kid.ChooseKidsActivity;
import pl.bravelio.presenter.tutorial.timeline.TutorialActivity;
import pl.bravelio.uploadmoments.EventAddedAlbumList;
import pl.bravelio.uploadmoments.UploadMomentsManager;
import pl.bravelio.uploadmoments.UploadMomentsService;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class TimelineFragment extends BaseImagePickerFragment {

    /**
     * Fragment manager tag for the WifiInformationDialog shown before adding moments over mobile
     * data.
     */
    private static final String INFORMATION_DIALOG_TAG = "information_dialog_tag";

    /**
     * Request code for the add-moment activity; its OK result carries the albums and kid ids to
     * upload.
     */
    private static final int REQUEST_ADD_MOMENT = 0;
    /**
     * Request code for ChooseKidsActivity; its OK result replaces selectedKidsIdList.
     */
    private static final int CHOOSE_KID_REUQEST_CODE = 101;
    private static final String TAG_CHOOSE_KID_DIALOG = "choose_kid_dialog";
    private static final String TAG_WELCOME_DIALOG = "WELCOME_DIALOG";
    /**
     * Argument flag set only by newInstanceWithOpenToolbar and read in onResume.
     */
    private static final String ARG_OPEN_TOOLBAR = "arg_open_toolbar";
    /**
     * Used both as the saved-state key and as the extra key that passes the current selection to
     * ChooseKidsActivity.
     */
    private static final String ARG_SELECTED_KIDS = "arg_selected_kids";

    /**
     * Shown while on a mobile connection when the user has chosen to upload over Wi-Fi only.
     */
    @InjectView(R.id.no_wifi_icon) View imageViewNoWifi;

    @InjectView(android.R.id.list) ListView mList;
    /**
     * Registered as the list's empty view, so ListView shows it in place of the list while the
     * adapter has no rows.
     */
    @InjectView(android.R.id.empty) LinearLayout mEmptyView;

    /**
     * Copy of the list header kept inside the empty view, so the kid header stays visible when
     * there are no moments; every header update writes to both copies.
     */
    @InjectView(R.id.timeline_empty_header) FrameLayout mEmptyHeaderView;

    private ImageView mHeaderBackgroundImage;
    private ImageView mHeaderAvatarImage;
    private TextView mHeaderNameText;
    private TextView mHeaderAgeText;

    @InjectView(R.id.timeline_upload_moments_bar) LinearLayout mUploadMomentsBar;
    @InjectView(R.id.timeline_uploading_progress_layout) LinearLayout mUploadingProgressLayout;
    @InjectView(R.id.timeline_uploading_progress_text) TextView mUploadingProgressText;
    @InjectView(R.id.timeline_uploading_progress_bar) ProgressBar mUploadingProgressBar;
    @InjectView(R.id.timeline_uploading_done_layout) LinearLayout mUploadingDoneLayout;

    @InjectView(R.id.timeline_header_background_imageview) ImageView mEmptyHeaderBackgroundImage;
    @InjectView(R.id.timeline_header_avatar_imageview) ImageView mEmptyHeaderAvatarImage;
    @InjectView(R.id.timeline_header_name_textview) TextView mEmptyHeaderNameText;
    @InjectView(R.id.timeline_header_age_textview) TextView mEmptyHeaderAgeText;
    @InjectView(R.id.empty_text) ProximaRegularTextView mEmptyText;
    @InjectView(R.id.empty_progress) FrameLayout mEmptyProgress;

    @Inject EventBus eventBus;
    @Inject Gson gson;
    @Inject TimelinePresenter mTimelinePresenter;
    @Inject LayoutInflater mInflater;
    @Inject @ForActivity Context mContext;
    @Inject Resources mResources;
    @Inject TimelineAdapter mAdapter;
    @Inject RequestManagerProvider mRequestManagerProvider;
    @Inject DateHelper mDateHelper;
    @Inject UserPreferences mUserPreferences;
    @Inject DevicePreferences mDevicePreferences;
    @Inject UploadMomentsManager mUploadMomentsManager;
    @Inject UploadMomentsService mUploadMomentsService;

    /**
     * Null until kids are chosen or restored; whether it is null is passed to the presenter at
     * registration.
     */
    private ArrayList<String> selectedKidsIdList;

    /**
     * Last bar state reported by the presenter; onPrepareOptionsMenu reads it to choose which menu
     * item to show.
     */
    private TimelinePresenter.UploadingStatusBar mVisibleStatusBar = TimelinePresenter.UploadingStatusBar.NONE;

    /**
     * Starts as an empty subscription so the unsubscribe in onPause is always callable.
     */
    private Subscription mNotificationActionSubscription = Subscriptions.empty();

    /**
     * True between onResume and onPause.
     */
    private boolean mIsInFragment = false;

    /**
     * Fragments need a public no-arg constructor for recreation, and the injection adapter's get
     * calls it as well.
     */
    @Inject
    public TimelineFragment() {

    }

    /**
     * The flag makes onResume open the upload-moments bar straight away.
     */
    public static Fragment newInstanceWithOpenToolbar(){
        TimelineFragment timelineFragment = new TimelineFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_TOOLBAR, true);
        timelineFragment.setArguments(args);

        return timelineFragment;
    }

    /**
     * No arguments are set, so getArguments returns null and onResume skips the toolbar check.
     */
    public static Fragment newInstance() {
        return new TimelineFragment();
    }

    @Override
    protected List<Object> getModules() {
        // The base module list is extended in place, so super.getModules must return a mutable
        // list.
        List<Object> modules = super.getModules();
        modules.add(new TimelineFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.timeline_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration lasts for the view's lifetime and is undone in onDestroyView.
        eventBus.register(this);

        // MainActivity.fromActivity assumes the fragment is hosted by MainActivity.
        MainActivity mainActivity = MainActivity.fromActivity(getActivity());
        mainActivity.setActionBarStyle(ActionBarHelper.ToolbarStyle.YELLOW);
        mainActivity.setActionBarTitle(getString(R.string.app_name));
        // Toolbar menu
        setHasOptionsMenu(true);

        // Header View
        FrameLayout timelineHeader = (FrameLayout) mInflater.inflate(R.layout.timeline_header, null, false);

        // Searched inside the inflated header rather than the fragment root, which holds the
        // empty-view copies under the same ids.
        mHeaderBackgroundImage = (ImageView) timelineHeader.findViewById(R.id.timeline_header_background_imageview);

        mHeaderBackgroundImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mTimelinePresenter.onEditCover();
                // Returning true consumes the long press, so no click is also delivered to the
                // background image.
                return true;
            }
        });

        mHeaderAvatarImage = (ImageView) timelineHeader.findViewById(R.id.timeline_header_avatar_imageview);

        mHeaderAvatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimelinePresenter.onEditKidAvatarClick();
            }
        });

        mHeaderNameText = (TextView) timelineHeader.findViewById(R.id.timeline_header_name_textview);
        mHeaderAgeText = (TextView) timelineHeader.findViewById(R.id.timeline_header_age_textview);

        // Added before setAdapter, which older ListView versions require; the false flag makes the
        // header unselectable.
        mList.addHeaderView(timelineHeader, null, false);

        // Empty View
        mList.setEmptyView(mEmptyView);

        // Adapter setup
        mAdapter.setShowAgeSetting(mUserPreferences.getShowAgeSetting());

        mAdapter.setOnMomentItemClickedListener(new TimelineAdapter.OnMomentItemClickedListener() {
            @Override
            public void onAgeOrDateIndicatorClicked(boolean showAge) {
                // The choice is persisted first so it survives restarts, and then applied to the
                // adapter so the rows redraw.
                mUserPreferences.edit().setShowAgeSetting(showAge).commit();
                mAdapter.setShowAgeSetting(showAge);
            }

            @Override
            public void onMediaClicked(String guid) {
                mTimelinePresenter.openDetails(guid);
            }

            @Override
            public void onMediaLongClicked(String guid, boolean isVideo) {
                // Long presses on videos are ignored; only photos open the add-to-album screen.
                if (!isVideo) {
                    startActivity(AddToPhotoAlbumDialog.newIntent(getActivity(), guid));
                }
            }

            @Override
            public void onCommentNumberClick(String momentGuid) {
                // Implicit intent resolved by its action string, carrying the moment id as the
                // "MOMENT_ID" extra.
                startActivity(new Intent("pl.bravelio.ACTION_COMMENTS")
                        .putExtra("MOMENT_ID", momentGuid));
            }
        });

        mList.setAdapter(mAdapter);

        // Restores the chosen kids, otherwise starts tutorial on first app load
        if(savedInstanceState != null){
            // On recreation the saved selection goes back to the presenter, and the tutorial is
            // skipped; it runs only on a fresh start with the preference set.
            selectedKidsIdList = savedInstanceState.getStringArrayList(ARG_SELECTED_KIDS);
            mTimelinePresenter.onManyKidsChosen(selectedKidsIdList);
        }else if (mUserPreferences.showTutorial()) {

            // Wait for view to be layout so we can determine positions
            mHeaderBackgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onGlobalLayout() {

                    // By the time layout happens the fragment may be detached; the tutorial is
                    // then skipped, but the listener is still removed below.
                    if (getActivity() != null) {
                        // Find screen width/height
                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        // Tutorial points use integer fractions of the screen; on a 1080x1920
                        // screen the background point is (540, 640), the moment point (540, 1152),
                        // the time point (180, 1344) and the new-moment point (880, 0).
                        int screenWidth = size.x;
                        int screenHeight = size.y;


                        ArrayList<TutorialActivity.TutorialItemView> items = new ArrayList<>();
                        int[] tempLocation = new int[2];

                        // getLocationOnScreen overwrites tempLocation on each call, so each item
                        // is built right after its own lookup.
                        mHeaderAvatarImage.getLocationOnScreen(tempLocation);
                        items.add(new TutorialActivity.TutorialItemView(tempLocation[0], tempLocation[1], R.string.timeline_tutorial_text_avatar));

                        mHeaderBackgroundImage.getLocationOnScreen(tempLocation);
                        items.add(new TutorialActivity.TutorialItemView(screenWidth / 2, (1 * screenHeight / 3), R.string.timeline_tutorial_text_background));

                        mHeaderNameText.getLocationOnScreen(tempLocation);
                        items.add(new TutorialActivity.TutorialItemView(tempLocation[0], tempLocation[1], R.string.timeline_tutorial_text_choose_kids));

                        items.add(new TutorialActivity.TutorialItemView(screenWidth - 200, 0, R.string.timeline_tutorial_new_moment));

                        items.add(new TutorialActivity.TutorialItemView(screenWidth / 2, (3 * screenHeight / 5), R.string.timeline_tutorial_moment));

                        items.add(new TutorialActivity.TutorialItemView(screenWidth / 6, (7 * screenHeight / 10), R.string.timeline_tutorial_time));

                        items.add(new TutorialActivity.TutorialItemView(0, 0, R.string.timeline_tutorial_settings));

                        // Pass these tutorial view items to the tutorial activity to display
                        startActivity(TutorialActivity.newIntent(getActivity(), gson.toJson(items)));
                    }

                    // Immediately destroy global layout listener
                    if (Build.VERSION.SDK_INT >= 16) {
                        // removeOnGlobalLayoutListener exists only from API 16. Below that the
                        // older removeGlobalOnLayoutListener is used.
                        mHeaderBackgroundImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        mHeaderBackgroundImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * Shares each uploaded album with every selected group; the cast requires the event's id list
     * to be an ArrayList, otherwise it throws ClassCastException.
     */
    public void onEvent(ShareGroupEventWithAlbums event) {
        List<String> selectedGroupIds =  event.getSelectedGroupIds();
        List<Album>albumList = event.getUploadedAlbum();
        for(Album item : albumList) {
            mUploadMomentsManager.shareMomentIntent(item.getGuid(), (ArrayList<String>) selectedGroupIds);
        }
    }

    /**
     * EventBus delivers this on the main thread, so starting an activity is allowed; the moment
     * tutorial takes priority over the share screen while its preference is set.
     */
    public void onEventMainThread(EventAddedAlbumList event) {
        if(getActivity() != null && mUserPreferences.showMomentTutorial()) {
            showMomentTutorial();
        } else {
            startActivity(ShareActivity.newIntent(mContext, event.getmAddedAlbumsList(), true));
        }
    }

    @Override
    public void onResume() {
        // A new Listener is registered on every resume and dropped in onPause, so presenter
        // callbacks arrive only while the fragment is resumed.
        super.onResume();

        mIsInFragment = true;
        // Register the presenter
        mTimelinePresenter.register(new TimelinePresenter.Listener() {
            @Override
            public void showHeader(@Nonnull ImmutableList<Kid> kids, boolean hasOneKid) {

                // Header text
                String headerTitle = "";
                // Joins first names with ", "; for kids Ann and Bob the title becomes "Ann, Bob".
                int i = 0;
                for (Kid kid : kids) {
                    if (i == 0) {
                        headerTitle = kid.getFirstname();
                    } else {
                        headerTitle += ", " + kid.getFirstname();
                    }
                    ++i;
                }

                mHeaderNameText.setText(headerTitle);
                mEmptyHeaderNameText.setText(headerTitle);

                // Show/hide drop down arrow, based on how many kids have chosen
                final Drawable drawableHeaderTitle = mResources.getDrawable(R.drawable.timeline_check);

                // When hasOneKid is true both the drawable and the click listener are set to null,
                // so only a multi-kid header can be tapped to change the selection.
                mHeaderNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, hasOneKid ? null : drawableHeaderTitle, null);
                mEmptyHeaderNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, hasOneKid ? null : drawableHeaderTitle, null);

                // Click listener for above drop down arrow
                mHeaderNameText.setOnClickListener(hasOneKid ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTimelinePresenter.openChooseKidDialog();
                    }
                });

                mEmptyHeaderNameText.setOnClickListener(hasOneKid ? null: new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTimelinePresenter.openChooseKidDialog();
                    }
                });

                // Age
                Kid kid = kids.get(0);
                DateHelper.Age age = mDateHelper.calculateAge(kid.getBornAt());

                // Each count picks its own plural form; for 1 year and 3 months the years plural
                // uses quantity 1 and the months plural uses quantity 3.
                String ageString = getString(R.string.timeline_header_age,
                        age.getYears(),
                        mResources.getQuantityString(R.plurals.timeline_header_years, age.getYears()),
                        age.getMonths(),
                        mResources.getQuantityString(R.plurals.timeline_header_months, age.getMonths()));

                mHeaderAgeText.setText(ageString);
                mEmptyHeaderAgeText.setText(ageString);

                // Avatar
                mRequestManagerProvider
                        .get()
                        .load(kid.getAvatarUrl())
                        .centerCrop()
                        .transform(new GlideCircleBitmapTransformation(mContext))
                        .into(mHeaderAvatarImage);

                mRequestManagerProvider
                        .get()
                        .load(kid.getAvatarUrl())
                        .centerCrop()
                        .transform(new GlideCircleBitmapTransformation(mContext))
                        .into(mEmptyHeaderAvatarImage);

                // Background
                mRequestManagerProvider
                        .get()
                        .load(kid.getBackgroundUrl())
                        .centerCrop()
                        .placeholder(R.drawable.timeline_bg)
                        .into(mHeaderBackgroundImage);

                mRequestManagerProvider
                        .get()
                        .load(kid.getBackgroundUrl())
                        .centerCrop()
                        .placeholder(R.drawable.timeline_bg)
                        .into(mEmptyHeaderBackgroundImage);

                // Progress stays visible and the message hidden until showEmptyView swaps them, so
                // an empty list at first reads as loading.
                mEmptyHeaderView.setVisibility(View.VISIBLE);
                mEmptyProgress.setVisibility(View.VISIBLE);
                mEmptyText.setVisibility(View.GONE);
            }

            @Override
            public void showRefreshingProgressBar() {
            }

            @Override
            public void swapData(List<Moment> moments, Calendar kidBirth) {
                // Moments without media are dropped before they reach the adapter.
                mAdapter.swapData(filterMoments(moments), kidBirth);
            }
            @Override
            public void setUploadMomentsBarVisibility(TimelinePresenter.UploadingStatusBar visibleStatusBar) {
                mVisibleStatusBar = visibleStatusBar;
                // Invalidating the menu makes onPrepareOptionsMenu run again with the new
                // mVisibleStatusBar.
                getActivity().invalidateOptionsMenu();

                // At most one of the three bars is visible for a given state, and NONE hides all
                // three.
                mUploadMomentsBar.setVisibility(visibleStatusBar == TimelinePresenter.UploadingStatusBar.CHOOSE_MEDIA ? View.VISIBLE : View.GONE);
                mUploadingProgressLayout.setVisibility(visibleStatusBar == TimelinePresenter.UploadingStatusBar.UPLOADING_PROGRESS ? View.VISIBLE : View.GONE);
                mUploadingDoneLayout.setVisibility(visibleStatusBar == TimelinePresenter.UploadingStatusBar.UPLOADING_DONE ? View.VISIBLE : View.GONE);

                // Recomputed on every bar change and every progress update, so the icon follows
                // changes in connectivity.
                imageViewNoWifi.setVisibility(NetworkUtil.getConnectivityStatus(mContext) == NetworkUtil.TYPE_MOBILE && mUserPreferences.getIsOnlyWifi() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setUploadingProgress(int uploadedMedia, int mediaCount, int progress) {
                // The text shows uploaded and total media counts, such as 2 and 5, while the bar
                // takes the separate progress value.
                mUploadingProgressText.setText(getString(R.string.timeline_uploading_text, uploadedMedia, mediaCount));
                mUploadingProgressBar.setProgress(progress);

                imageViewNoWifi.setVisibility(NetworkUtil.getConnectivityStatus(mContext) == NetworkUtil.TYPE_MOBILE && mUserPreferences.getIsOnlyWifi() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void startAddMomentsPage(String action, String currentKidId, boolean dontChooseKids) {
                // On mobile data with the Wi-Fi-only setting, the add-moment screen opens only
                // after the user taps OK in the dialog.
                if(NetworkUtil.getConnectivityStatus(mContext) == NetworkUtil.TYPE_MOBILE && mUserPreferences.getIsOnlyWifi()) {
                    showAlertDialog(action, currentKidId, dontChooseKids);
                } else {
                    startAddMomentAction(action, currentKidId, dontChooseKids);
                }
            }

            @Override
            public void openChooseKidDialog() {
                // The current selection is passed so the chooser can preselect it; the result is
                // handled in onActivityResult.
                startActivityForResult(new Intent(mContext, ChooseKidsActivity.class).putStringArrayListExtra(ARG_SELECTED_KIDS, selectedKidsIdList), CHOOSE_KID_REUQEST_CODE);
            }

            @Override
            public void openChooseCover() {
                // The image type is set before the picker opens so the base picker knows the
                // chosen image is a cover.
                changeImageType("background");
                showPickerDialog();
            }

            @Override
            public void showEmptyView(boolean isMyKid) {
                mEmptyProgress.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.VISIBLE);
                // The message differs depending on whether the kid belongs to the current user.
                mEmptyText.setText(isMyKid ? R.string.timeline_empty_text_my_kid:
                        R.string.timeline_empty_text_other_kid);
            }
        }, selectedKidsIdList != null);

        Handler handler = new Handler();
        // After a delay of 800 ms the selection is re-sent to the presenter; a choice just
        // returned by ChooseKidsActivity, which onActivityResult stores before onResume, is
        // applied this way.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(selectedKidsIdList != null) {
                    mTimelinePresenter.onManyKidsChosen(selectedKidsIdList);
                }
            }
        }, 800);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // The flag stays in the arguments, so this check runs again on every resume.
            boolean openToolbar = arguments.getBoolean(ARG_OPEN_TOOLBAR, false);
            if(openToolbar){
                mTimelinePresenter.openUploadMomentsBar(false);
            }
        }
    }

    private void showAlertDialog(final String action, final String currentKidId, final boolean dontChooseKids) {
        WifiInformationDialog informationDialog = WifiInformationDialog.newInstance();
        informationDialog.setListener(new WifiInformationDialog.OnDialogClosedListener() {
            @Override
            public void onDialogClosed() {
            //Ignore
            }

            @Override
            public void onOkClick() {
                startAddMomentAction(action, currentKidId, dontChooseKids);
            }
        });
        informationDialog.show(getFragmentManager(), INFORMATION_DIALOG_TAG);

    }

    private void startAddMomentAction(String action, String currentKidId, boolean dontChooseKids) {
        // action is the intent action supplied by the presenter, and the add-moment activity is
        // resolved implicitly from it.
        Intent intent = new Intent(action)
                .putExtra("EXTRA_DONT_CHOOSE_KIDS", dontChooseKids);

        // The default kid extra is added only when a current kid id is known.
        if (currentKidId != null) {
            intent.putExtra("EXTRA_DEFAULT_KID_ID", currentKidId);
        }

        startActivityForResult(intent, REQUEST_ADD_MOMENT);
    }

    private void showMomentTutorial() {
        // Find screen width/height
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;

        ArrayList<TutorialActivity.TutorialItemView> items = new ArrayList<>();
        int[] tempLocation = new int[2];

        mUploadingDoneLayout.getLocationOnScreen(tempLocation);
        // A single tutorial point, centred horizontally at the top edge of the upload-done bar.
        items.add(new TutorialActivity.TutorialItemView(screenWidth / 2, tempLocation[1], R.string.timeline_moment_tutorial_text));

        startActivity(TutorialActivity.newIntent(getActivity(), gson.toJson(items)));
    }


    @Nonnull
    private List<Moment> filterMoments(List<Moment> moments) {
        List<Moment> filteredMoments = new ArrayList<>();

        for (Moment moment: moments) {
            if (!moment.getMediaList().isEmpty()) {
                filteredMoments.add(moment);
            }
        }

        return filteredMoments;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ADD_MOMENT:
                // On OK, data must carry the albums and kid ids, which are passed straight to the
                // upload manager.
                if (resultCode == Activity.RESULT_OK) {
                    List<Album> albumsList =
                            (List<Album>) data.getSerializableExtra("OUT_EXTRA_ALBUMS_LIST");

                    ArrayList<String> kidIdsList =
                            data.getStringArrayListExtra("OUT_EXTRA_KIDS_LIST");

                    mUploadMomentsManager.uploadAlbumsIntent(albumsList, kidIdsList);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled result may have no data; an error is shown only when a non-empty
                    // message is present.
                    String errorMessage = data != null
                            ? data.getStringExtra("OUT_EXTRA_ERROR_MESSAGE")
                            : null;
                    if(!TextUtils.isEmpty(errorMessage)) {
                        showError(errorMessage);
                    }
                }
                break;
            case CHOOSE_KID_REUQEST_CODE:
                if(resultCode == Activity.RESULT_OK) {
                    String[] strings = data.getStringArrayExtra("choose_kid_list");
                    // The array is copied into a mutable ArrayList so it can be saved in instance
                    // state and passed on as an extra.
                    selectedKidsIdList = new ArrayList<>(Arrays.asList(strings));
                }
                break;
            default:
                // All other request codes belong to the base image picker.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void loadAvatar() {
        // The presenter is told about the new image by id first; the local load into the header
        // background is done only while the fragment is attached.
        mTimelinePresenter.onUpdateKidBackground(mAvatarId);
        if (isAdded()) {
            mRequestManagerProvider
                    .get()
                    .load(mAvatarUrl)
                    .centerCrop()
                    .placeholder(R.drawable.timeline_bg)
                    .into(mHeaderBackgroundImage);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.timeline_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // During an upload, add-moment is hidden and the uploading item, which opens the uploading
        // list, is shown in its place.
        MenuItem addMomentItem = menu.findItem(R.id.menu_add_moment);
        addMomentItem.setVisible(mVisibleStatusBar != TimelinePresenter.UploadingStatusBar.UPLOADING_PROGRESS);

        MenuItem uploadingItem = menu.findItem(R.id.menu_uploading);
        uploadingItem.setVisible(mVisibleStatusBar == TimelinePresenter.UploadingStatusBar.UPLOADING_PROGRESS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to consumed, and only unknown items fall back to the superclass result.
        boolean consumedMenuClick = true;

        switch (item.getItemId()) {
            case R.id.menu_add_moment:
                // The current visibility is passed so the presenter can decide whether to open or
                // close the bar.
                mTimelinePresenter.openUploadMomentsBar(mUploadMomentsBar.getVisibility() == View.VISIBLE);
                break;

            case R.id.menu_uploading:
                startActivity(new Intent("pl.bravelio.ACTION_UPLOADING_LIST"));
                break;

            default:
                consumedMenuClick = super.onOptionsItemSelected(item);
                break;
        }

        return consumedMenuClick;
    }

    /**
     * Click handlers bound to the layout's ids by the view injector; three of them delegate to the
     * presenter.
     */
    @OnClick(R.id.timeline_upload_take_photo)
    public void onTakePhotoClicked() {
        mTimelinePresenter.onTakePhotoClicked();
    }

    @OnClick(R.id.timeline_upload_record_video)
    public void onRecordVideoClicked() {
        mTimelinePresenter.onRecordVideoClicked();
    }

    @OnClick(R.id.timeline_upload_choose_photo)
    public void onChoosePhotoClicked() {
        mTimelinePresenter.onChooseFromGalleryClicked();
    }

    /**
     * The progress and done layouts open the same uploading list.
     */
    @OnClick(R.id.timeline_uploading_progress_layout)
    public void onUploadingProgressLayoutClicked() {
        startActivity(new Intent("pl.bravelio.ACTION_UPLOADING_LIST"));
    }

    @OnClick(R.id.timeline_uploading_done_layout)
    public void onUploadingDoneLayoutClicked() {
        startActivity(new Intent("pl.bravelio.ACTION_UPLOADING_LIST"));
    }

    @OnClick(R.id.timeline_uploading_done_cancel)
    public void onCloseUploadingBarClicked() {
        mTimelinePresenter.onCloseUploadingBarClicked();
    }


    @Override
    public void onPause() {
        // The presenter is unregistered before super.onPause so no listener callback reaches a
        // paused fragment.
        mIsInFragment = false;

        mTimelinePresenter.unregister();
        mNotificationActionSubscription.unsubscribe();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreated, so no events are delivered to a fragment
        // that has no view.
        eventBus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved only when a selection exists; onViewCreated restores it through the same key.
        if(selectedKidsIdList != null) {
            outState.putStringArrayList(ARG_SELECTED_KIDS, selectedKidsIdList);
        }
    }
}
