/*
 * Shows the media of one or more moments in a swipeable pager, with a header (title, date and the
 * child's age) for the page on screen and an options menu for editing, sharing, deleting and
 * downloading. The arguments choose the source: the media list held by
 * KidsWithMomentsDataProvider, optionally opened at a media guid; a single moment fetched by guid
 * through MomentsDataProvider; or the provider list in slide-show-only mode. mShowedItemPosition
 * is set by the page listener as the user scrolls, and the menu, dialog callbacks, event handler
 * and activity results all read it to find the current Media and its MomentInfo. Edits are not
 * applied locally but handed to UploadMomentsManager. A slide show advances the pager every five
 * seconds through an Rx interval stream that refreshView restarts and onDestroyView cancels.
 */
package pl.bravelio.presenter.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentInfo;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.event_bus.ShareGroupEvent;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.AviaryHelper;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.presenter.details.edit.DetailsEditTitleDialog;
import pl.bravelio.presenter.details.edit.EditTagsDialog;
import pl.bravelio.presenter.main.MainActivity;
import pl.bravelio.presenter.share.ShareActivity;
import pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumDialog;
import pl.bravelio.presenter.tutorial.timeline.TutorialActivity;
import pl.bravelio.uploadmoments.UploadMomentsManager;
import pl.bravelio.view.SelectiveViewPager;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fragment for displaying single moment
 */
public class DetailsFragment extends BaseApiLoaderFragment implements DetailsEditTitleDialog.OnTitleChangeListener,
        DetailsInformationDialog.OnConfirmOrRejectDialogListener,
        DetailsAddMomentDialog.OnSelectSourceListener {

    /**
     * Argument keys. Which ones are set depends on the newInstance overload, and
     * EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER decides in onCreate which of them are read.
     */
    public static final String EXTRA_MOMENT_GUID = "EXTRA_MOMENT_GUID";
    public static final String EXTRA_KID_ID = "EXTRA_KID_ID";
    public static final String EXTRA_MEDIA_GUID = "EXTRA_MEDIA_GUID";
    public static final String EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER = "EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER";
    public static final String EXTRA_CAN_EDIT = "EXTRA_CAN_EDIT";
    /**
     * Set only by the no-argument newInstance. The fragment then starts in slide show mode, hides
     * the action bar and keeps its slide show containers fixed.
     */
    private static final String EXTRA_IS_ONLY_SLIDE_SHOW_MODE = "EXTRA_IS_ONLY_SLIDE_SHOW_MODE";
    /**
     * Saved-state keys written in onSaveInstanceState and read in onCreate, where they override
     * the values taken from the arguments.
     */
    private static final String STATE_IS_SLIDE_SHOW_MODE = "STATE_IS_SLIDE_SHOW_MODE";
    private static final String STATE_IS_ACTION_BAR_VISIBLE = "STATE_IS_ACTION_BAR_VISIBLE";
    /**
     * Request codes told apart in onActivityResult; both the rotate and the aviary menu entries
     * use REQUEST_AVIARY_FOR_TAKEN_PHOTO.
     */
    private static final int REQUEST_AVIARY_FOR_TAKEN_PHOTO = 0;
    private static final int REQUEST_CHOOSE_KIDS = 1;
    private static final int REQUEST_UPDATE_PHOTO = 2;
    /**
     * Used both to show the title dialog and to find it again after recreation so its listener can
     * be set again.
     */
    private static final String TAG_DETAILS_EDIT_TITLE_DIALOG = "details_dialog";
    /**
     * View fields are bound by id through DetailsFragment$$ViewInjector, which throws if any of
     * them is missing from the layout.
     */
    @InjectView(R.id.details_view_pager)
    SelectiveViewPager mViewPager;
    @InjectView(R.id.details_item_title_textview)
    TextView mTitleTextView;
    @InjectView(R.id.details_item_date_textview)
    TextView mDateTextView;
    @InjectView(R.id.age_indicator_years_textview)
    TextView mAgeIndicatorYears;
    @InjectView(R.id.age_indicator_months_textview)
    TextView mAgeIndicatorMonths;
    @InjectView(R.id.age_indicator_days_textview)
    TextView mAgeIndicatorDays;
    @InjectView(R.id.slide_show_menu_btn)
    ImageView mSlideShowMenuBtn;
    @InjectView(R.id.slide_show_item_date_indicator)
    View mSlideShowContainer;
    @InjectView(R.id.details_info_container)
    LinearLayout mDetailsInfoContainer;
    @InjectView(R.id.details_play_btn)
    ImageView mDetailsPlayBtn;
    /**
     * Filled through DetailsFragment$$InjectAdapter. mDataProvider is already read in onCreate, so
     * injection has to be done by then.
     */
    @Inject
    DetailsAdapter mAdapter;
    @Inject
    @ForActivity
    Context mContext;
    @Inject
    KidsWithMomentsDataProvider mDataProvider;
    @Inject
    MomentsDataProvider mMomentsDataProvider;
    @Inject
    DateHelper mDateHelper;
    @Inject
    AviaryHelper mAviaryHelper;
    @Inject
    UploadMomentsManager mUploadMomentsManager;
    @Inject
    Provider<DownloadMomentTask> mDownloadMomentTaskProvider;
    @Inject
    EventBus mEventBus;
    @Inject
    UserPreferences userPreferences;
    @Inject
    Gson gson;
    /**
     * Parsed from the JSON in UserPreferences on each onViewCreated and used only to check whether
     * a moment holds more than one media; Gson returns null for null input, which leaves this
     * null.
     */
    private List<Moment> allMoments;
    /**
     * True when editing is offered: taken from the argument in the media-guid case, or true only
     * for the user's own kid in the moment-guid case.
     */
    private boolean mCanEditMoment;
    private boolean mSlideShowMode;
    private boolean mIsOnlySlideShowMode;
    /**
     * Index of the page treated as on screen, rounded from scroll offsets; every action on "the
     * current media" reads it.
     */
    private int mShowedItemPosition;
    private boolean mShowMediaFromDataProvider;
    private String mMediaGuid;
    private String mKidId;
    private String mMomentGuid;
    private boolean mIsActionBarVisible = true;
    /**
     * Set for each page by isDeleteMediaVisibleInMenu; true hides the delete-media entry because
     * the page's moment has only one media.
     */
    private boolean isDeleteMediaInvisible;
    /** Fills the header (title, date, age) of the page on screen; kept to refill it after a data swap. */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Current slide show tick stream; replaced in refreshView and unsubscribed there and in
     * onDestroyView.
     */
    private Subscription mSlideShowSubscription;

    /**
     * The empty constructor is used by the newInstance methods and by the inject adapter's get.
     */
    @Inject
    public DetailsFragment() {
    }

    /**
     * @param mediaGuid media guid
     * @param canEdit a flag indicating if we can edit the media
     * @return a fragment with media view
     */
    public static Fragment newInstance(String mediaGuid, boolean canEdit) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER, true);
        args.putString(EXTRA_MEDIA_GUID, mediaGuid);
        args.putBoolean(EXTRA_CAN_EDIT, canEdit);
        Fragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param momentGuid Moment guid for fetching moments
     * @param kidGuid Kid guid for downloading moments
     * @return a fragment with moment view
     */
    public static Fragment newInstance(String momentGuid, String kidGuid) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER, false);
        args.putString(EXTRA_MOMENT_GUID, momentGuid);
        args.putString(EXTRA_KID_ID, kidGuid);
        Fragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @return a fragment with media view, but in slide show mode
     */
    public static Fragment newInstance() {
        // No media guid is stored, so onViewCreated opens the provider's list at position 0.
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER, true);
        args.putBoolean(EXTRA_IS_ONLY_SLIDE_SHOW_MODE, true);
        Fragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a DetailsFragmentModule built with this fragment to the list the base class supplies.
     */
    @Override
    protected List<Object> getModules() {
        List<Object> mModules = super.getModules();
        mModules.add(new DetailsFragmentModule(this));

        return mModules;
    }

    /**
     * Reads the arguments into fields before any view exists; saved state then overrides slide
     * show mode and action bar visibility.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mShowMediaFromDataProvider = args.getBoolean(EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER);

            if (mShowMediaFromDataProvider) {
                // fetch by media guid
                mMediaGuid = args.getString(EXTRA_MEDIA_GUID);
                mCanEditMoment = args.getBoolean(EXTRA_CAN_EDIT);

            } else {
                // fetch by moment guid
                mMomentGuid = args.getString(EXTRA_MOMENT_GUID);
                mKidId = args.getString(EXTRA_KID_ID);
                // A missing kid is logged but not fatal; mCanEditMoment then becomes false, so the
                // viewer menu is used.
                Kid kid = mDataProvider.getKid(mKidId);
                if (kid == null) {
                    LogHelper.e("DetailsFragment", new NullPointerException("Can't get KID from data provider: " + mKidId));
                }
                mCanEditMoment = kid != null && kid.isMyKid();
            }

            mIsOnlySlideShowMode = args.getBoolean(EXTRA_IS_ONLY_SLIDE_SHOW_MODE, false);
            // Slide-show-only mode also starts the slide show.
            mSlideShowMode = mIsOnlySlideShowMode;
        }

        // On recreation the saved slide show flag replaces the one set from the arguments, so a
        // slide show the user paused stays paused.
        if (savedInstanceState != null) {
            mIsActionBarVisible = savedInstanceState.getBoolean(STATE_IS_ACTION_BAR_VISIBLE, true);
            mSlideShowMode = savedInstanceState.getBoolean(STATE_IS_SLIDE_SHOW_MODE, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.details_fragment, container, false);
    }

    /**
     * Registers this fragment with mEventBus here; onDestroyView unregisters it, so onEvent is
     * only delivered while the view exists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEventBus.register(this);

        // Gson needs a TypeToken to keep the List<Moment> element type at runtime.
        Type type = new TypeToken<List<Moment>>() {
        }.getType();
        allMoments = gson.fromJson(userPreferences.getMomentsData(), type);

        MainActivity mMainActivity = MainActivity.fromActivity(getActivity());
        mMainActivity.setActionBarStyle(ActionBarHelper.ToolbarStyle.TURQUOISE);
        mMainActivity.setActionBarTitle("");

        // Dialogs restored by the child fragment manager are found by the tags they were shown
        // with and get this fragment as their listener again.
        if(savedInstanceState != null) {
            DetailsEditTitleDialog detailsEditTitleDialog = (DetailsEditTitleDialog) getChildFragmentManager()
                    .findFragmentByTag(TAG_DETAILS_EDIT_TITLE_DIALOG);
            if(detailsEditTitleDialog != null) {
                detailsEditTitleDialog.setOnTitleChangeListener(DetailsFragment.this);
            }
            // initialize Dialogs
            DetailsAddMomentDialog mDetailsAddMomentDailog = (DetailsAddMomentDialog) getChildFragmentManager()
                    .findFragmentByTag("add_moment_details_dialog");
            if(mDetailsAddMomentDailog != null) {
                mDetailsAddMomentDailog.setListener(this);
            }

            DetailsInformationDialog mDetailsDailog = (DetailsInformationDialog) getChildFragmentManager()
                    .findFragmentByTag(DetailsInformationDialog.DETAILS_DIALOG_TAG);
            if(mDetailsDailog != null) {
                mDetailsDailog.setListener(this);
            }
        }

        // The adapter is attached before any data arrives; both branches fill it later with
        // swapData.
        mViewPager.setAdapter(mAdapter);
        if (mShowMediaFromDataProvider) {
            List<Media> mediaList = mDataProvider.getMediaFromMoments();
            // With nothing to show, the app goes back home and setup stops here. No adapter
            // listener, page listener or slide show is set up.
            if (mediaList.isEmpty()) {
                MainActivity.fromActivity(getActivity()).goToHome();

                if (!mIsOnlySlideShowMode) {
                    // an empty list is not logged in slide show mode
                    LogHelper.e("DetailsFragment", new IllegalArgumentException("Empty list of moments"));
                }
                return;
            }
            // Without a media guid the pager starts at 0; otherwise the provider gives the guid's
            // index, e.g. 3 opens page 3, and false makes the jump without animation.
            int position = mMediaGuid != null ? mDataProvider.getPositionFromMediaList(mediaList, mMediaGuid) : 0;
            mAdapter.swapData(mediaList);
            mViewPager.setCurrentItem(position, false);
            setHasOptionsMenu(true);
        } else {
            // lets fetch the moment
            setProgressBarVisibility(true);
            // Asynchronous: the pager stays empty and no options menu is shown until onNext runs,
            // and errors go to showError.
            mMomentsDataProvider.getMoment(mMomentGuid, new Observer<ApiSuccess<Moment>>() {
                @Override
                public void onNext(ApiSuccess<Moment> momentApiSuccess) {
                    Moment moment = momentApiSuccess.getData();
                    List<Media> mediaList = moment.getMediaList();
                    // put for every media the moment info data
                    for (Media media : mediaList) {
                        media.setMomentInfo(moment.getMoment());
                    }
                    // A fetched moment always opens on its first media.
                    mAdapter.swapData(mediaList);
                    mViewPager.setCurrentItem(0, false);
                    setHasOptionsMenu(true);
                }

                @Override
                public void onCompleted() {
                    setProgressBarVisibility(false);
                }

                @Override
                public void onError(Throwable e) {
                    showError(e);
                }
            });

        }

        // Taps toggle the action bar except in slide-show-only mode; while a page is zoomed,
        // paging is turned off and turned on again when zoom ends.
        mAdapter.setOnDetailsItemClickedListener(new DetailsAdapter.OnDetailsItemClickedListener() {
            @Override
            public void changeActionBarVisibility() {
                if (!mIsOnlySlideShowMode) {
                    mIsActionBarVisible = !mIsActionBarVisible;
                    setActionBarAndTitleVisibility(mIsActionBarVisible);
                }
            }

            @Override
            public void setZoomState(boolean isZoomed) {
                mViewPager.setPagingAvailable(!isZoomed);
            }
        });

        mViewPager.setOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Rounds to the nearer page: position 2 with offset 0.7 gives 3, with offset 0.3
                // gives 2. The menu is invalidated on every scroll callback so its entries follow
                // the page.
                mShowedItemPosition = positionOffset > 0.5F ? position + 1 : position;
                getActivity().invalidateOptionsMenu();

                // Skips the header update when the rounded index is past the last item, e.g. index
                // 5 in a list of 5.
                if ((mAdapter.getCount() - 1) >= mShowedItemPosition) {
                    MomentInfo moment = mAdapter.getItem(mShowedItemPosition).getMomentInfo();
                    isDeleteMediaVisibleInMenu(moment.getGuid());
                    // change indicator
                    Calendar momentCalendar = mDateHelper.getCalendar(moment.getMomentAt());
                    // Day, month name and year separated by spaces; the zero-based Calendar month
                    // index is passed to getMonthName unchanged.
                    String formattedDate = String.format("%d %s %d", momentCalendar.get(Calendar.DAY_OF_MONTH),
                            mDateHelper.getMonthName(momentCalendar.get(Calendar.MONTH)),
                            momentCalendar.get(Calendar.YEAR));
                    Kid kid;

                    // Age is measured against the last viewed kid for provider media and against
                    // the argument kid for a fetched moment; when no kid is found the age views
                    // keep their previous text.
                    if (mShowMediaFromDataProvider) {
                        kid = mDataProvider.getLastViewedKid(); // last viewed
                    } else {
                        kid = mDataProvider.getKid(mKidId);
                    }
                    if (kid != null) {
                        Calendar kidBirthDate = mDateHelper.getCalendar(kid.getBornAt()); // Kid birthday date
                        DateHelper.Age ageForMoment = mDateHelper.calculateAgeForMoment(kidBirthDate, moment.getMomentAt());
                        mAgeIndicatorYears.setText(String.valueOf(ageForMoment.getYears()));
                        mAgeIndicatorMonths.setText(String.valueOf(ageForMoment.getMonths()));
                        mAgeIndicatorDays.setText(String.valueOf(ageForMoment.getDays()));
                    }

                    mTitleTextView.setText(moment.getTitle());
                    mDateTextView.setText(formattedDate);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
        // In slide-show-only mode the bar starts hidden whatever visibility was saved.
        setActionBarAndTitleVisibility(mIsActionBarVisible && !mIsOnlySlideShowMode);
        if (mIsOnlySlideShowMode) {
            setSlideShowContainers(true);
        }
        // Starts or stops the timer to match mSlideShowMode, which may have been restored as true.
        refreshView();

        // The tutorial only runs on a fresh start; the one-second delay is posted on the view, and
        // isAdded skips it if the fragment was detached in the meantime.
        if (savedInstanceState == null && !mIsOnlySlideShowMode && userPreferences.showMomentDetailsTutorial()) {
            //show moment tutorial
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) showMomentTutorial();
                }
            }, 1000);
        }
    }

    /**
     * Show moment details tutorial
     */
    private void showMomentTutorial() {
        // Divides the screen width into sixths; with a width of 1080, tileSize is 180 and the
        // three items get 900, 720 and 540 as first argument and 0 as second, then go to
        // TutorialActivity as JSON.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        ArrayList<TutorialActivity.TutorialItemView> tutorialItems = new ArrayList<>();
        int tileSize = width/6;
        tutorialItems.add(new TutorialActivity.TutorialItemView(width - tileSize, 0, R.string.timeline_moment_details_tutorial_text_1));
        tutorialItems.add(new TutorialActivity.TutorialItemView(width - 2 * tileSize , 0, R.string.timeline_moment_details_tutorial_text_2));
        tutorialItems.add(new TutorialActivity.TutorialItemView(width - 3 * tileSize , 0, R.string.timeline_moment_details_tutorial_text_3));

        startActivity(TutorialActivity.newIntent(getActivity(), gson.toJson(tutorialItems)));
    }

    /**
     *  this method only inform if we can delete media or not by making it visible or invisible in menu
     */
    private void isDeleteMediaVisibleInMenu(String momentGuid) {
        // Finds the moment by guid in allMoments; when allMoments or the guid is null, or no
        // moment matches, the flag keeps its value from an earlier page.
        if(allMoments != null) {
            if(momentGuid != null) {
                for(Moment moment : allMoments) {
                    if(moment.getMoment().getGuid().equals(momentGuid)) {
                        // if we have more than one element in media list, then we can remove it
                        if(moment.getMediaList().size() > 1) {
                            isDeleteMediaInvisible = false;
                            getActivity().invalidateOptionsMenu();
                        } else {
                            isDeleteMediaInvisible = true;
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only provider-backed screens listen for provider updates; onPause removes the listener,
        // so updates made while paused are not applied here.
        if (mShowMediaFromDataProvider) {
            mDataProvider.setListener(new KidsWithMomentsDataProvider.Listener() {
                @Override
                public void updatedKids(List<Kid> kids) {
                    // do nothing
                }

                @Override
                public void updatingKidsFailed(Throwable throwable) {
                    // do nothing
                }

                @Override
                public void updatedMoments(List<Moment> moments, Kid kid) {
                    // Replaces the whole list from the provider, then refills the header of the
                    // page on screen from its moment's new information (no listener when the view
                    // found nothing to show and went home).
                    List<Media> mediaList = mDataProvider.getMediaFromMoments();
                    mAdapter.swapData(mediaList);
                    if (mPageChangeListener != null) mPageChangeListener.onPageScrolled(mViewPager.getCurrentItem(), 0, 0);
                }

                @Override
                public void updatingMomentsFailed(Throwable throwable) {
                    // do nothing
                }
            });
        }
    }

    @Override
    public void onPause() {
        //when view is paused we must remove listener
        mDataProvider.setListener(null);

        super.onPause();
    }

    /**
     * Sets the visibility of action bar and title
     * @param isVisible whether the action bar and title should be visible
     */
    private void setActionBarAndTitleVisibility(boolean isVisible) {
        // The action bar is switched even when the fragment is not added; the title and date views
        // are only changed while isAdded is true.
        MainActivity mainActivity = MainActivity.fromActivity(getActivity());
        mainActivity.setActionBarVisibility(isVisible);

        if (isAdded()) {
            mTitleTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            mDateTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Editors and viewers get different menu resources, so an item looked up below may be
        // missing from the inflated menu, which is why those lookups check for null.
        if (mCanEditMoment) {
            inflater.inflate(R.menu.details_editor_menu, menu);
        } else {
            inflater.inflate(R.menu.details_viewer_menu, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        Media currentMedia = mAdapter.getItem(mShowedItemPosition);

        if (mCanEditMoment) {
            // make delete media invisible, when we have only one element
            if(isDeleteMediaInvisible) {
                MenuItem  deleteMediaItem = menu.findItem(R.id.menu_edit_delete_media);
                deleteMediaItem.setVisible(false);
            }

            MenuItem mEditAviaryItem = menu.findItem(R.id.menu_edit_aviary);
            // The photo editor is not offered for video; with no current media the item stays as
            // inflated.
            if (mEditAviaryItem != null && currentMedia != null) {
                mEditAviaryItem.setVisible(!currentMedia.isVideo());
            }

            MenuItem mEditKidsItem = menu.findItem(R.id.menu_edit_kids);
            if (mEditKidsItem != null) {
                // Reassigning kids is offered only when the user has more than one kid.
                mEditKidsItem.setVisible(mDataProvider.getKids().size() > 1);
            }
        }
        MenuItem mCommentsItem = menu.findItem(R.id.menu_comments);
        // The existing check runs only when a media guid was passed, i.e. for provider-backed
        // screens opened at a specific media.
        if (mCommentsItem != null && mMediaGuid != null) {
            // comments are hidden when mMediaGuid contains '-'
            mCommentsItem.setVisible(!mMediaGuid.contains("-"));
        }

        MenuItem mAddToAlbumItem = menu.findItem(R.id.menu_add_to_album);

        if (mAddToAlbumItem != null && currentMedia != null) {
            // Prevent add videos to album
            mAddToAlbumItem.setVisible(!currentMedia.isVideo());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every action works on the media at mShowedItemPosition and its MomentInfo, both read
        // before the switch.
        int id = item.getItemId();
        Media currentMedia = mAdapter.getItem(mShowedItemPosition);
        final MomentInfo moment = currentMedia.getMomentInfo();
        FragmentManager mDialogFragmentManager = getChildFragmentManager();
        DetailsEditTitleDialog mDetailsEditTitleDialog;
        DetailsAddMomentDialog mDetailsAddMomentDialog;
        DetailsInformationDialog mDetailsInfoDialog;
        EditTagsDialog editTagsDialog;

        switch (id) {
            case R.id.menu_slide_show:
                getAnalytics().actionOpenedSlideShowFromMomentDetails();
                openSlideShow();
                return true;
            case R.id.menu_share_moment:
                Intent shareIntent = ShareActivity.newIntent(mContext, moment.getGuid(), false);
                startActivity(shareIntent);
                return true;
            case R.id.menu_edit_title:
                mDetailsEditTitleDialog = DetailsEditTitleDialog.newInstance(moment.getTitle());
                mDetailsEditTitleDialog.setOnTitleChangeListener(this);
                mDetailsEditTitleDialog.show(mDialogFragmentManager, TAG_DETAILS_EDIT_TITLE_DIALOG);
                return true;

            case R.id.menu_edit_date:
                mDateHelper.showDatePicker(moment.getMomentAt(), this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                                // The picked day is set on a Calendar that keeps the current time
                                // of day, then formatted by DateHelper and queued as an edit.
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(year, month, day);
                                mUploadMomentsManager.editDateIntent(moment.getGuid(),
                                        DateHelper.formatDate(new Date(calendar.getTimeInMillis())));
                            }
                        }
                );
                return true;

            case R.id.menu_edit_tags:
                editTagsDialog = EditTagsDialog.newInstance(moment.getGuid());
                editTagsDialog.show(getChildFragmentManager(), "edit_tags_dialog");
                return true;

            case R.id.menu_edit_delete_moment:
                // The second argument is 0 for the delete-moment entry and 1 for delete-media; the
                // answer comes back through this fragment's listener methods.
                mDetailsInfoDialog = DetailsInformationDialog.newInstance(moment.getGuid(), 0);
                mDetailsInfoDialog.setListener(this);
                mDetailsInfoDialog.show(getChildFragmentManager(), DetailsInformationDialog.DETAILS_DIALOG_TAG);
                return true;
            case R.id.menu_edit_delete_media:
                mDetailsInfoDialog = DetailsInformationDialog.newInstance(moment.getGuid(), 1);
                mDetailsInfoDialog.setListener(this);
                mDetailsInfoDialog.show(getChildFragmentManager(), DetailsInformationDialog.DETAILS_DIALOG_TAG);
                return true;
            case R.id.menu_add_media:
                mDetailsAddMomentDialog = DetailsAddMomentDialog.newInstance();
                mDetailsAddMomentDialog.setListener(this);
                mDetailsAddMomentDialog.show(getChildFragmentManager(), "add_moment_details_dialog");
                return true;
            case R.id.menu_rotate:
                Optional<Intent> rotateIntent = mAviaryHelper.createAviaryIntent(
                        mContext, Uri.parse(currentMedia.getFullImageUrl()));
                // Guava's Optional.get throws IllegalStateException when no intent was built.
                startActivityForResult(rotateIntent.get(), REQUEST_AVIARY_FOR_TAKEN_PHOTO);
                return true;
            case R.id.menu_edit_aviary:
                Optional<Intent> aviaryIntent = mAviaryHelper.createAviaryIntent(
                        mContext, Uri.parse(currentMedia.getFullImageUrl()));
                startActivityForResult(aviaryIntent.get(), REQUEST_AVIARY_FOR_TAKEN_PHOTO);
                return true;
            case R.id.menu_edit_kids:
                // The chosen kids come back under REQUEST_CHOOSE_KIDS in onActivityResult.
                startActivityForResult(new Intent("pl.bravelio.ACTION_CHOOSE_KIDS"), REQUEST_CHOOSE_KIDS);
                return true;
            case R.id.menu_download_moment:
                getAnalytics().actionDownloadedMoment();
                // A new task is taken from the provider for each download and is bound to this
                // fragment and the current media.
                mDownloadMomentTaskProvider.get()
                        .setApiLoaderFragment(this)
                        .setParams(currentMedia, moment)
                        .execute();
                return true;
            case R.id.menu_add_to_album:
                startActivity(AddToPhotoAlbumDialog.newIntent(getActivity(), currentMedia.getGuid()));
                return true;
            case R.id.menu_comments:
                startActivity(new Intent("pl.bravelio.ACTION_COMMENTS").putExtra("MOMENT_ID", moment.getGuid()));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.details_play_btn)
    public void openSlideShow() {
        // Toggles the mode, so the same button starts and pauses the show; refreshView applies the
        // change.
        mSlideShowMode = !mSlideShowMode;
        refreshView();
    }

    @OnClick(R.id.slide_show_menu_btn)
    public void openMenuBtnClick() {
        MainActivity main = MainActivity.fromActivity(getActivity());
        main.openDrawer();
    }

    /**
     * The play button is visible only in slide show modes and shows pause while running. Any
     * previous stream is cancelled first, so toggling never leaves two timers running.
     */
    private void refreshView() {
        mDetailsPlayBtn.setVisibility(mIsOnlySlideShowMode || mSlideShowMode ? View.VISIBLE : View.GONE);
        mDetailsPlayBtn.setImageResource(mSlideShowMode ? R.drawable.pause : R.drawable.play);

        if (mSlideShowSubscription != null) mSlideShowSubscription.unsubscribe();
        if (mSlideShowMode) {
            // move to the next item every 5 seconds while the slide show is on
            mSlideShowSubscription = Observable
                    .interval(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile(new Func1<Long, Boolean>() {
                        @Override
                        public Boolean call(Long aLong) {
                            // Checked on each tick. Switching it on again starts a new stream
                            // after the previous one is unsubscribed.
                            return mSlideShowMode;
                        }
                    })
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onCompleted() {
                            // do nothing
                        }

                        @Override
                        public void onError(Throwable e) {
                            // do nothing
                        }

                        @Override
                        public void onNext(Object o) {
                            // Wraps to the first page after the last: with 4 items, index 3 goes
                            // to 0. It steps from the rounded scroll index, not from
                            // getCurrentItem.
                            mViewPager.setCurrentItem((mShowedItemPosition + 1) % mAdapter.getCount());
                        }
                    });
        }

        // In slide-show-only mode the containers stay as onViewCreated set them.
        if (!mIsOnlySlideShowMode) {
            setSlideShowContainers(mSlideShowMode);
        }
    }

    /**
     * Slide mode shows the indicator container and menu button and hides the info container and
     * action bar; leaving it reverses each of these.
     */
    private void setSlideShowContainers(boolean isInSlideMode) {
        setActionBarAndTitleVisibility(!isInSlideMode);
        mSlideShowContainer.setVisibility(isInSlideMode ? View.VISIBLE : View.GONE);
        mSlideShowMenuBtn.setVisibility(isInSlideMode ? View.VISIBLE : View.GONE);
        mDetailsInfoContainer.setVisibility(isInSlideMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(STATE_IS_SLIDE_SHOW_MODE, mSlideShowMode);
        outState.putBoolean(STATE_IS_ACTION_BAR_VISIBLE, mIsActionBarVisible);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The current page is read when the result arrives, and that page decides which moment and
        // media the result is applied to.
        Media currentMedia = mAdapter.getItem(mShowedItemPosition);
        MomentInfo moment = currentMedia.getMomentInfo();

        switch (requestCode) {
            case REQUEST_AVIARY_FOR_TAKEN_PHOTO:
                MediaUri mediaUri = mAviaryHelper.onResult(resultCode, data);
                // An update is queued only when the editor returned an image URI.
                if (mediaUri.getAviaryUri() != null) {
                    mUploadMomentsManager.updateMediaIntent(moment.getGuid(), currentMedia.getGuid(), mediaUri);
                }
                break;
            case REQUEST_CHOOSE_KIDS:
                // Kids are changed only on RESULT_OK; the new list arrives as a serializable
                // extra.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> kidsList = (ArrayList<String>) data.getSerializableExtra("OUT_EXTRA_KIDS_LIST");
                    mUploadMomentsManager.editKidsIntent(moment.getGuid(), kidsList);
                }
                break;
            case REQUEST_UPDATE_PHOTO:
                // A cancelled pick or an empty album list does nothing. Otherwise the new media are
                // queued for this moment and the app returns home, clearing the activities above it.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<Album> albumList = (List<Album>) data.getSerializableExtra("OUT_EXTRA_ALBUMS_LIST");
                    if (albumList.size() > 0) {
                        mUploadMomentsManager.addMediaIntent(moment.getGuid(), albumList);
                        // return to the home screen
                        startActivity(new Intent("pl.bravelio.ACTION_HOME").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Title dialog callback: queues the new title for the moment of the page on screen.
     */
    @Override
    public void onDetailsTitleChange(String newTitle) {
        Media currentMedia = mAdapter.getItem(mShowedItemPosition);
        MomentInfo moment = currentMedia.getMomentInfo();

        mUploadMomentsManager.editTitleIntent(moment.getGuid(), newTitle);
    }

    /**
     * We receive here information with list of sharing destinations
     */
    public void onEvent(ShareGroupEvent event) {
        // Delivered through mEventBus while registered; the selected group ids are passed on as
        // kid ids for the current moment.
        List<String> kidIds = event.getSelectedGroupIds();
        Media currentMedia = mAdapter.getItem(mShowedItemPosition);
        MomentInfo moment = currentMedia.getMomentInfo();

        // The cast requires the event's list to be an ArrayList at runtime.
        mUploadMomentsManager.shareMomentIntent(moment.getGuid(), (ArrayList<String>) kidIds);
    }

    /**
     * Stops the slide show timer, ends event delivery and shows the action bar again so the next
     * screen does not start with it hidden.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSlideShowSubscription != null) mSlideShowSubscription.unsubscribe();
        mEventBus.unregister(this);
        MainActivity.fromActivity(getActivity()).setActionBarVisibility(true);
    }

    @Override
    public void onDeleteMomentListener(String guid) {
        // Queues the deletion and leaves the screen right away.
        mUploadMomentsManager.deleteMoment(guid);
        getActivity().onBackPressed();
    }

    @Override
    public void onDeleteMediaListener(String guid) {
        // Passes the moment guid from the dialog together with the media on screen.
        mUploadMomentsManager.deleteMedia(guid, mAdapter.getItem(mShowedItemPosition).getGuid());
        getActivity().onBackPressed();
    }

    /**
     * Both sources skip kid selection and return their albums to onActivityResult under
     * REQUEST_UPDATE_PHOTO.
     */
    @Override
    public void onGallery() {
        Intent intent = new Intent("pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY")
                .putExtra("EXTRA_DONT_CHOOSE_KIDS", true);
        startActivityForResult(intent, REQUEST_UPDATE_PHOTO);
    }

    /**
     * Same flow as onGallery, but starting the take-photo action.
     */
    @Override
    public void onCamera() {
        Intent intent = new Intent("pl.bravelio.ACTION_ADD_MOMENTS_TAKE_PHOTO")
                .putExtra("EXTRA_DONT_CHOOSE_KIDS", true);
        startActivityForResult(intent, REQUEST_UPDATE_PHOTO);
    }
}
