/*
 * Runs the whole flow of adding media: capture a photo or video, pick from a gallery, or accept
 * images and videos shared from other apps. Each step is started with startActivityForResult and
 * continued in onActivityResult, where the request code decides the next step. Photos pass through
 * the Aviary editor before the kids chooser; videos and multiple items go to the chooser directly.
 * The chosen media are then grouped into albums by creation date. A share uploads them and opens
 * the home screen; any other caller gets the albums and kid ids back as the activity result.
 * Helper state is saved in onSaveInstanceState and restored in onCreate so a pending step survives
 * recreation.
 */
package pl.bravelio.presenter.addmoments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.AppConst.MediaSource;
import pl.bravelio.R;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.AviaryHelper;
import pl.bravelio.helper.FileHelper;
import pl.bravelio.helper.ImageVideoCaptureHelper;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.uploadmoments.UploadMomentsManager;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.GroupedObservable;

/**
 * Master activity responsible for choosing and creating media and start
 * uploading them to server.<br>
 * In some cases its only responsible for choosing media and return a list of added media.
 */
public class AddMomentsActivity extends BaseActivity {

	private static final String TAG = "AddMomentsActivity";

	public static final String EXTRA_FROM_REGISTRATION = "EXTRA_FROM_REGISTRATION";
	public static final String EXTRA_DEFAULT_KID_ID = "EXTRA_DEFAULT_KID_ID";
	/**
	 * When true, the kids chooser is skipped and the default kid id is the only kid used.
	 */
	public static final String EXTRA_DONT_CHOOSE_KIDS = "EXTRA_DONT_CHOOSE_KIDS";
	/**
	 * used when user want to add moments from share (e.g. from gallery)
	 * parameter indirectly declares which activity to open after choosing and
	 * tagging photos
	 */
	public static final String EXTRA_IS_FROM_SHARE = "EXTRA_IS_FROM_SHARE";

	/**
	 * Result extras written by finishActivityWithAlbumsList; OUT_EXTRA_KIDS_LIST is also the key
	 * read from the kids chooser's own result.
	 */
	public static final String OUT_EXTRA_ALBUMS_LIST = "OUT_EXTRA_ALBUMS_LIST";
	public static final String OUT_EXTRA_KIDS_LIST = "OUT_EXTRA_KIDS_LIST";

	/**
	 * Holds the message when finishActivityWithError returns RESULT_CANCELED.
	 */
	public static final String OUT_EXTRA_ERROR_MESSAGE = "OUT_EXTRA_ERROR_MESSAGE";

	/**
	 * Request codes that onActivityResult dispatches on; any other code is passed to the
	 * superclass.
	 */
	private static final int REQUEST_TAKE_PICTURE = 0;
	private static final int REQUEST_RECORD_VIDEO = 1;
	private static final int REQUEST_AVIARY_FOR_TAKEN_PHOTO = 2;
	private static final int REQUEST_GALLERY = 3;
	private static final int REQUEST_CHOOSE_KIDS = 4;

	/**
	 * Package-private so the injection adapter can assign this field and the ones below directly.
	 */
	@Inject
	ActionBarHelper mActionBarHelper;
	@Inject
	ImageVideoCaptureHelper mImageVideoCaptureHelper;
	@Inject
	AviaryHelper mAviaryHelper;
	@Inject
	FileHelper mFileHelper;
	@Inject
	UploadMomentsManager mUploadMomentsManager;
	@Inject
	KidsWithMomentsDataProvider mKidsWithMomentsDataProvider;
	@Inject
	AnalyticsGoogle mAnalyticsGoogle;

	/**
	 * Taken from EXTRA_DEFAULT_KID_ID and null when the extra is absent; it is the sole kid id
	 * used when mDontChooseKid is set.
	 */
	private String mDefauldKidId;
	private boolean mDontChooseKid;
	private boolean mIsFromRegistration;
	/**
	 * Read from the extra, and also forced to true by any handled share intent;
	 * returnAlbumsToUpload uses it to choose between uploading here and returning a result.
	 */
	private boolean mIsFromShare;
	/**
	 * Set only from a gallery result, so it stays null on the camera and share paths; it is read
	 * only by the gallery analytics calls.
	 */
	private MediaSource mMediaSource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		// The Aviary helper restores its state before any branch below can start the editor.
		mAviaryHelper.onCreate(savedInstanceState);
		mActionBarHelper.initActionBar(this);

		Intent activityIntent = getIntent();
		mDefauldKidId = activityIntent.getStringExtra(EXTRA_DEFAULT_KID_ID);
		mDontChooseKid = activityIntent.getBooleanExtra(EXTRA_DONT_CHOOSE_KIDS, false);
		mIsFromRegistration = activityIntent.getBooleanExtra(EXTRA_FROM_REGISTRATION, false);
		mIsFromShare = activityIntent.getBooleanExtra(EXTRA_IS_FROM_SHARE, false);

		// A default kid switches the timeline right away, before any media is chosen.
		if (!TextUtils.isEmpty(mDefauldKidId)) {
			mKidsWithMomentsDataProvider.changeKidOnTimeline(mDefauldKidId);
		}

		final String getType = Strings.nullToEmpty(activityIntent.getType());
		final boolean isImageType = getType.indexOf("image/") != -1;
		final boolean isVideoType = getType.indexOf("video/") != -1;

		if (savedInstanceState != null && (Intent.ACTION_SEND.equals(activityIntent.getAction())
				|| Intent.ACTION_SEND_MULTIPLE.equals(activityIntent.getAction()))) {
			// share was already handled on first creation; keep the share flow for the pending result
			mIsFromShare = true;
		} else if (Intent.ACTION_SEND.equals(activityIntent.getAction())) {
			handleSingleDataFromIntent(activityIntent, isImageType, isVideoType);
		} else if (Intent.ACTION_SEND_MULTIPLE.equals(activityIntent.getAction())) {
			handleMultipleDataFromIntent(activityIntent, isImageType);
		} else {
			// Only a first creation dispatches on the action; a recreated activity already has a
			// camera, gallery or chooser result pending.
			if (savedInstanceState == null) {
				switchState(activityIntent);
			} else {
				// repopulation for example after changing device orientation
				mImageVideoCaptureHelper.onCreate(savedInstanceState);
			}
		}
	}

	/**
	 * A shared video goes straight to the kids chooser, and a shared image first goes through the
	 * Aviary editor, returning as REQUEST_AVIARY_FOR_TAKEN_PHOTO. Any other type is logged and the
	 * activity finishes without setting a result.
	 */
	private void handleSingleDataFromIntent(Intent intent, boolean isImageType, boolean isVideoType) {
		if (isVideoType || isImageType) {
			mIsFromShare = true;
			final Uri mediaUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
			if (isVideoType) {
				final MediaUri mediaUriBean = new MediaUri(mediaUri, null, "video/*");
				openKidsChooser(mediaUriBean);
			} else {
				// get() on the Optional throws if the helper returns absent.
				startActivityForResult(mAviaryHelper.createAviaryIntent(this, mediaUri).get(), REQUEST_AVIARY_FOR_TAKEN_PHOTO);
			}
		} else {
			LogHelper.e(TAG, new IllegalStateException("Intent.ACTION_SEND: " + intent.toString()));
			finish();
		}
	}

	/**
	 * Only image types are accepted for a multiple share, and null URIs are dropped. Even a single
	 * remaining image skips the Aviary editor and goes straight to the chooser.
	 */
	private void handleMultipleDataFromIntent(Intent intent, boolean isImageType) {
		if (isImageType) {
			mIsFromShare = true;
			final ArrayList<Uri> incomingUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

			final ArrayList<MediaUri> mUriList = Lists.newArrayList();
			final int incomingUriSize = incomingUris.size();
			for (int i = 0; i < incomingUriSize; i++) {
				final Uri uri = incomingUris.get(i);
				if (uri != null) {
					mUriList.add(new MediaUri(uri, null, "image/*"));
				}
			}

			openKidsChooser(mUriList);
		} else {
			LogHelper.e(TAG, new IllegalStateException("Intent.ACTION_SEND_MULTIPLE: " + intent.toString()));
			finish();
		}
	}

	private void switchState(Intent intent) {
		// checkNotNull throws NullPointerException with this message when there is no action; an
		// unrecognised action throws RuntimeException.
		String action = Preconditions.checkNotNull(intent.getAction(), "Action from Intent is null");
		switch (action) {
			case "pl.bravelio.ACTION_ADD_MOMENTS_TAKE_PHOTO":
				// If the capture helper returns an absent Optional, the activity ends with an
				// error result instead of starting the camera.
				final Optional<Intent> takePhotoResult = mImageVideoCaptureHelper.createCaptureImageIntent();
				if (takePhotoResult.isPresent()) {
					startActivityForResult(takePhotoResult.get(), REQUEST_TAKE_PICTURE);
				} else {
					finishActivityWithError(getString(R.string.add_moments_error_cant_take_photo));
				}
				break;
			case "pl.bravelio.ACTION_ADD_MOMENTS_RECORD_VIDEO":
				final Optional<Intent> recordPhotoResult = mImageVideoCaptureHelper.createCaptureVideoIntent();
				if (recordPhotoResult.isPresent()) {
					startActivityForResult(recordPhotoResult.get(), REQUEST_RECORD_VIDEO);
				} else {
					finishActivityWithError(getString(R.string.add_moments_error_cant_record_video));
				}
				break;
			case "pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY":
				// The gallery is told whether the flow began in registration; its picks come back
				// under REQUEST_GALLERY.
				startActivityForResult(
						new Intent("pl.bravelio.ACTION_GALLERY").putExtra("extra_from_registration",
								mIsFromRegistration), REQUEST_GALLERY);
				break;
			case "pl.bravelio.ACTION_CHOOSE_KIDS":
				// The chooser opens without a media list, so the REQUEST_CHOOSE_KIDS branch reads
				// whatever OUT_EXTRA_URI_LIST the chooser returns.
				startActivityForResult(new Intent("pl.bravelio.ACTION_CHOOSER"), REQUEST_CHOOSE_KIDS);
				break;
			default:
				throw new RuntimeException("Wrong intent action");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_TAKE_PICTURE: {
				// An absent Uri from the capture helper ends the flow with RESULT_CANCELED.
				final Optional<Uri> result = mImageVideoCaptureHelper.onResult(resultCode, data);

				if (result.isPresent()) {
					startActivityForResult(mAviaryHelper.createAviaryIntent(this, result.get()).get(), REQUEST_AVIARY_FOR_TAKEN_PHOTO);
				} else {
					finishActivityWithCancel();
				}
				break;
			}
			case REQUEST_RECORD_VIDEO: {
				final Optional<Uri> result = mImageVideoCaptureHelper.onResult(resultCode, data);

				if (result.isPresent()) {
					final MediaUri mediaUriBean = new MediaUri(result.get(), null, "video/*");
					openKidsChooser(mediaUriBean);
				} else {
					finishActivityWithCancel();
				}
				break;
			}
			case REQUEST_AVIARY_FOR_TAKEN_PHOTO: {
				// resultCode is not checked in this branch; it is interpreted only inside the
				// Aviary helper.
				final MediaUri uriBean = mAviaryHelper.onResult(resultCode, data);
				openKidsChooser(uriBean);
				break;
			}
			case REQUEST_GALLERY: {
				if (resultCode == Activity.RESULT_OK) {
					List<MediaUri> mediaUris = (List<MediaUri>) data.getSerializableExtra("OUT_EXTRA_URI_LIST");

					// When the gallery reports no source, GALLERY is assumed for analytics.
					MediaSource src = (MediaSource) data.getSerializableExtra("OUT_EXTRA_MEDIA_SOURCE");
					if (src != null) {
						this.mMediaSource = src;
					} else {
						this.mMediaSource = MediaSource.GALLERY;
					}

					// For example, three picks go straight to the chooser, a single image is
					// edited in Aviary first, a single video goes to the chooser, and zero picks
					// cancel.
					if (mediaUris.size() > 1) {
						openKidsChooser(mediaUris);
					} else if (!mediaUris.isEmpty()) {
						MediaUri mediaUri = mediaUris.get(0);
						Uri uri = mediaUri.getUri();
						if (FileHelper.checkIfImageType(uri)) {
							startActivityForResult(
							        mAviaryHelper.createAviaryIntent(this, uri)
							                .get(), REQUEST_AVIARY_FOR_TAKEN_PHOTO);
						} else {
							openKidsChooser(mediaUri);
						}
					} else {
						finishActivityWithCancel();
					}
				} else {
					finishActivityWithCancel();
				}
				break;
			}
			case REQUEST_CHOOSE_KIDS: {
				if (resultCode == Activity.RESULT_OK) {
					// Only the first chosen kid becomes the timeline kid, but every id goes on to
					// the upload or the result.
					ArrayList<String> kidsIds = (ArrayList<String>) data.getSerializableExtra(OUT_EXTRA_KIDS_LIST);
					mKidsWithMomentsDataProvider.changeKidOnTimeline(kidsIds.get(0));

					// The chooser hands back the media list it was given in EXTRA_URI_LIST.
					List<MediaUri> mediaUris = (List<MediaUri>) data.getSerializableExtra("OUT_EXTRA_URI_LIST");
					returnAlbumsToUpload(mediaUris, kidsIds);
				} else {
					finishActivityWithCancel();
				}
				break;
			}
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * Wraps one item in a list so both overloads share a single path.
	 */
	private void openKidsChooser(MediaUri mediaUri) {
		List<MediaUri> uris = Lists.newArrayList();
		uris.add(mediaUri);
		openKidsChooser(uris);
	}

	private void openKidsChooser(List<MediaUri> mediaUriBeans) {
		// With mDontChooseKid set, the chooser is skipped and the list holds only mDefauldKidId.
		if (!mDontChooseKid) {
			startActivityForResult(new Intent("pl.bravelio.ACTION_CHOOSER")
			        .putExtra("EXTRA_URI_LIST", (Serializable) mediaUriBeans),
			        REQUEST_CHOOSE_KIDS);
		} else {
			final ArrayList<String> childIds = Lists.newArrayList();
			childIds.add(mDefauldKidId);
			returnAlbumsToUpload(mediaUriBeans, childIds);
		}
	}

	/**
	 * A share logs analytics, passes the albums to the upload manager, then finishes and opens
	 * home with CLEAR_TOP. Every other flow returns the albums to its caller instead.
	 */
	private void returnAlbumsToUpload(List<MediaUri> mediaUriBeans, ArrayList<String> kidsIds) {
		List<Album> albums = convertUriListToAlbumsByDate(mediaUriBeans);

		if (mIsFromShare) {
			mAnalyticsGoogle.actionAddedMomentsFromShare(albums, MediaSource.SHARE, kidsIds);
			mUploadMomentsManager.uploadAlbumsIntent(albums, kidsIds);
			finish();
			startActivity(new Intent("pl.bravelio.ACTION_HOME").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		} else {
			finishActivityWithAlbumsList(albums, kidsIds);
		}
	}

	/**
	 * group by creationDate and return albums
	 */
	private List<Album> convertUriListToAlbumsByDate(List<MediaUri> mediaUriBeans) {

		// Each MediaUri gets its creation date through the file helper, and failed conversions
		// that return null are dropped. Items with equal group keys form one Album, dated by its
		// first item. For example, A and C share a key and B has another, giving two albums, [A,
		// C] and [B]. toBlocking().first() waits on this thread and yields the whole list.
		final List<Album> albums = Observable.from(mediaUriBeans)
				.map(MediaUri.convertMediaUriToMediaWithCreationDate(mFileHelper))
				.filter(new Func1<MediaUri, Boolean>() {
					@Override
					public Boolean call(MediaUri mediaWithDate) {
						return mediaWithDate != null;
					}
				})
				.groupBy(MediaUri.getGroupByCreationDateKey())
				// join all medias on each separated key to List
				.flatMap(new Func1<GroupedObservable<String, MediaUri>, Observable<Album>>() {
					@Override
					public Observable<Album> call(GroupedObservable<String, MediaUri> group) {
						return group.toList().map(new Func1<List<MediaUri>, Album>() {
							@Override
							public Album call(List<MediaUri> es) {
								Date date = es.get(0).getCreationDate();
								return new Album(es, date);
							}
						});
					}
				}).toList().toBlocking().first();

		return albums;
	}

	private void finishActivityWithAlbumsList(List<Album> albums, ArrayList<String> kidsIds) {
		// The analytics event depends on the original intent action; the choose-kids action and
		// any other action log nothing here.
		String action = Preconditions.checkNotNull(getIntent().getAction(), "Action from Intent is null");
		switch (action) {
			case "pl.bravelio.ACTION_ADD_MOMENTS_TAKE_PHOTO":
				mAnalyticsGoogle.actionAddedMomentsFromTakenPhoto(albums, MediaSource.CAMERA, kidsIds);
				break;
			case "pl.bravelio.ACTION_ADD_MOMENTS_RECORD_VIDEO":
				mAnalyticsGoogle.actionAddedMomentsFromRecordedVideo(albums, MediaSource.CAMERA, kidsIds);
				break;
			case "pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY":
				if (mIsFromRegistration) {
					mAnalyticsGoogle.actionAddedMomentsInRegistrationFromGallery(albums, mMediaSource, kidsIds);
				} else {
					mAnalyticsGoogle.actionAddedMomentsFromGallery(albums, mMediaSource, kidsIds);
				}
				break;
			default:
				break;
		}

		final Intent data = new Intent();
		// The albums list is passed as Serializable, so it must stay a serializable list type.
		data.putExtra(OUT_EXTRA_ALBUMS_LIST, (Serializable) albums);
		data.putStringArrayListExtra(OUT_EXTRA_KIDS_LIST, kidsIds);

		setResult(Activity.RESULT_OK, data);
		finish();
	}

	private void finishActivityWithError(String errorMessage) {
		// The message is logged as an exception before it is returned with RESULT_CANCELED.
		LogHelper.e(TAG, new IllegalAccessException(errorMessage));

		final Intent data = new Intent();
		data.putExtra(OUT_EXTRA_ERROR_MESSAGE, errorMessage);

		setResult(Activity.RESULT_CANCELED, data);
		finish();
	}

	private void finishActivityWithCancel() {
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	public static AddMomentsActivity fromActivity(FragmentActivity mActivity) {
		// Throws ClassCastException when given any other activity.
		return (AddMomentsActivity) mActivity;
	}

	public void setActionBarTitle(String title) {
		mActionBarHelper.setTitle(title);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saves both helpers' state so that onCreate can restore it after recreation.
		mAviaryHelper.onSaveInstanceState(outState);
		mImageVideoCaptureHelper.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		// Back never calls the superclass; it always returns RESULT_CANCELED with no data and
		// finishes.
		finishActivityWithCancel();
	}

}
