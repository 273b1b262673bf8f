/*
 * Lets the user pick an avatar from the gallery or the camera, uploads it through
 * MediaDataProvider and passes the returned id to the subclass's loadAvatar. The flow runs from
 * showPickerDialog through onChooseImagePicker and onActivityResult to sendAvatar, whose result
 * arrives in onNext or onError. The upload observable is cached and stored in a headless retained
 * fragment. After a configuration change, onViewCreated subscribes to that same observable again
 * instead of starting a second upload. The avatar id and URL are kept across recreation through
 * the saved-instance Bundle.
 */
package pl.bravelio.presenter.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.google.common.base.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.MediaDataProvider;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.helper.ImageVideoCaptureHelper;
import pl.bravelio.presenter.login.ChooserDialog;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Fragment that supports displaying image picker.
 */
public abstract class BaseImagePickerFragment extends BaseApiLoaderFragment implements
        ChooserDialog.OnChooserClickListener, Observer<ApiSuccess<List<String>>> {

    /**
     * Request codes tell the two picker results apart in onActivityResult; any other code is
     * passed to the superclass.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_TAKE_PICTURE = 2;
    private static final String ARG_AVATAR_ID = "avatar_id";
    private static final String ARG_AVATAR_URL = "avatar_url";
    /**
     * The retained holder is looked up by this tag in getFragmentManager(), which is how a
     * recreated fragment finds the pending upload.
     */
    private static final String RETAIN_FRAGMENT_TAG = "auth_retain_fragment_tag";

    @Inject MediaDataProvider mMediaDataProvider;
    @Inject ImageVideoCaptureHelper mImageVideoCaptureHelper;

    protected String mAvatarId;
    protected String mAvatarUrl;
    private String mImageType;

    /**
     * It starts as an empty subscription, so onDestroyView can unsubscribe even when no upload was
     * ever started.
     */
    private Subscription mSubscription = Subscriptions.empty();
    private RetainFragment mRetainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The capture helper gets the same Bundle that it writes to in onSaveInstanceState.
        mImageVideoCaptureHelper.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mAvatarId = savedInstanceState.getString(ARG_AVATAR_ID);
            mAvatarUrl = savedInstanceState.getString(ARG_AVATAR_URL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getRetainFragment also assigns mRetainFragment, so onNext, onError and sendAvatar can
        // use it after this point.
        mRetainFragment = getRetainFragment();
        Observable<ApiSuccess<List<String>>> result = mRetainFragment.getObservable();
        // The observable is non-null only while an upload is pending, because onNext and onError
        // reset it to null.
        if (result != null) {
            // resume an upload that was started before a configuration change
            mSubscription = result.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this);

            // The progress bar is shown again because onPause hid it before the recreation.
            setProgressBarVisibility(true);
        }
    }

    public abstract void loadAvatar();

    @Override
    public void onChooseImagePicker(boolean openGallery) {
        if (openGallery) {
            // The gallery request asks for a single item, and the picked items come back in the
            // "OUT_EXTRA_URI_LIST" extra.
            startActivityForResult(new Intent("pl.bravelio.ACTION_GALLERY")
                    .putExtra("extra_pick_only_one", true), REQUEST_GALLERY);
        } else {
            // The Optional is absent when the helper cannot build a capture intent; in that case
            // an error is shown and no activity is started.
            Optional<Intent> intent = mImageVideoCaptureHelper.createCaptureImageIntent();
            if (intent.isPresent()) {
                startActivityForResult(intent.get(), REQUEST_TAKE_PICTURE);
            } else {
                showError(getString(R.string.add_moments_error_cant_take_photo));
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_GALLERY:
                // Cancelled gallery results are ignored, and data is read only on RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    List<MediaUri> uriList =
                            (List<MediaUri>) data.getSerializableExtra("OUT_EXTRA_URI_LIST");
                    returnAlbumsToUpload(uriList);
                }
                break;

            case REQUEST_TAKE_PICTURE:
                // The helper decides from resultCode and data whether a photo was taken; an absent
                // Optional means no upload happens.
                Optional<Uri> uriOptional = mImageVideoCaptureHelper.onResult(resultCode, data);
                if (uriOptional.isPresent()) {
                    mAvatarUrl = uriOptional.get().toString();
                    sendAvatar();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void returnAlbumsToUpload(List<MediaUri> uriList) {
        // An empty list means nothing was picked; only the first item is uploaded even if more are
        // returned.
        if (!uriList.isEmpty()) {
            final MediaUri mediaUri = uriList.get(0);
            mAvatarUrl = mediaUri.getOriginalUri().toString();
            sendAvatar();
        }
    }

    private void sendAvatar() {
        setProgressBarVisibility(true);
        MediaUri mediaUri = new MediaUri(Uri.parse(mAvatarUrl), null, "image/*");
        Observable<ApiSuccess<List<String>>> result = mMediaDataProvider.uploadMedia(mediaUri,
                TextUtils.isEmpty(mImageType) ? "avatar" : mImageType);
        // cache() lets a later subscriber, such as the recreated fragment, share the one upload
        // and receive its result instead of sending the image again.
        result = result.cache();

        // The observable is stored before subscribing, so a recreation that happens during the
        // upload can pick it up.
        mRetainFragment.setObservable(result);

        // The network work runs on the io scheduler, and the callbacks arrive on the main thread,
        // where views and showError can be touched.
        mSubscription = result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * The type is read only in sendAvatar, so it must be set before the image is picked.
     */
    public void changeImageType(String type) {
        mImageType = type;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Clearing the stored observable stops a recreated fragment from subscribing again to a
        // failed upload.
        mRetainFragment.setObservable(null);
        showError(e);
    }

    @Override
    public void onNext(ApiSuccess<List<String>> response) {
        mRetainFragment.setObservable(null);
        setProgressBarVisibility(false);
        // The first string of the response data is taken as the new avatar id, which loadAvatar in
        // the subclass then uses.
        mAvatarId = response.getData().get(0);
        loadAvatar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onViewCreated turns the progress bar back on if an upload is still pending after
        // recreation.
        setProgressBarVisibility(false);
    }

    public void showPickerDialog() {
        final ChooserDialog dialog = ChooserDialog.newInstance();
        dialog.setListener(this);
        // The dialog is shown in the child fragment manager, and its choice comes back to
        // onChooseImagePicker through the listener.
        dialog.show(getChildFragmentManager(), "chooser_dialog");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_AVATAR_ID, mAvatarId);
        outState.putString(ARG_AVATAR_URL, mAvatarUrl);
        mImageVideoCaptureHelper.onSaveInstanceState(outState);
    }

    private RetainFragment<ApiSuccess<List<String>>> getRetainFragment() {
        FragmentManager fm = getFragmentManager();
        mRetainFragment = (RetainFragment) fm.findFragmentByTag(RETAIN_FRAGMENT_TAG);
        if (mRetainFragment == null) {
            mRetainFragment = new RetainFragment<ApiSuccess<List<String>>>();
            // commitAllowingStateLoss lets the holder be added even after the state has been
            // saved.
            fm.beginTransaction().add(mRetainFragment, RETAIN_FRAGMENT_TAG).commitAllowingStateLoss();
        }
        return mRetainFragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // This unsubscribes only this fragment's observer; the cached observable in the retained
        // fragment still holds the upload.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Headless fragment that keeps the upload observable across configuration changes.
     */
    public static class RetainFragment<T> extends Fragment {
        /**
         * A null value means no upload is pending.
         */
        private Observable<T> mObservable;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps mObservable alive while the activity and the owning
            // fragment are recreated.
            setRetainInstance(true);
        }

        public void setObservable(Observable<T> observable) {
            mObservable = observable;
        }

        public Observable<T> getObservable() {
            return mObservable;
        }
    }
}
