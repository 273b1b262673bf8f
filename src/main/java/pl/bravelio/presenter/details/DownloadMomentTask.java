/*
 * A background task that saves one media item of a moment to local storage. setApiLoaderFragment
 * and setParams must be called before it runs, because the hooks use the fragment and call() uses
 * the media and the moment. call() picks the video or full-image URL, works out the file extension
 * and a file name, then downloads through FileHelper. The fragment's progress bar is shown in
 * onPreExecute and hidden in onFinally, and a toast or the fragment's error message reports the
 * outcome.
 */
package pl.bravelio.presenter.details;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.MomentInfo;
import pl.bravelio.helper.BackgroundTask;
import pl.bravelio.helper.FileHelper;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

public class DownloadMomentTask extends BackgroundTask<Void> {

    private static final String TAG = "DownloadMomentTask";

    @Inject
    FileHelper mFileHelper;
    @Inject
    Resources mResources;

    private BaseApiLoaderFragment mFragment;

    private Media mMedia;
    private MomentInfo mMomentInfo;


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mFragment.setProgressBarVisibility(true);
    }

    @Override
    protected void onFinally() {
        mFragment.setProgressBarVisibility(false);
    }

    @Override
    protected void onSuccess(Void result) {
        Toast.makeText(getContext(), R.string.details_download_media_done, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onException(Exception exception) {
        LogHelper.e(TAG, exception);
        // The log keeps the exception itself; the user sees only a fixed error string.
        mFragment.showError(mResources.getString(R.string.details_download_media_error));
    }

    @Override
    public Void call() throws Exception {
        String mediaUrl;
        // Videos are saved from their video URL and anything else from the full image URL. A null
        // URL ends the task with an error.
        if (mMedia.isVideo()) {
            mediaUrl = mMedia.getVideoUrl();
        } else {
            mediaUrl = mMedia.getFullImageUrl();
        }
        if (mediaUrl == null) {
            throw new IllegalArgumentException("Can't save media");
        }
        String fileExtension;
        try {
            // The extension is the text from the last dot up to the query, so
            // "a/b/photo.jpg?size=2" gives ".jpg". When there is no '?', or it is at index 0, the
            // whole URL is used. A dot that sits before the last slash, as in "a.b/photo", gives
            // an empty extension.
            int indexOfQestionMark = mediaUrl.indexOf('?');
            if (indexOfQestionMark <= 0) {
                indexOfQestionMark = mediaUrl.length();
            }
            int lastIndexOf = mediaUrl.lastIndexOf('.', indexOfQestionMark - 1);
            if (lastIndexOf <= mediaUrl.lastIndexOf('/', indexOfQestionMark - 1)) {
                lastIndexOf = indexOfQestionMark;
            }
            fileExtension = mediaUrl.substring(lastIndexOf, indexOfQestionMark);
        } catch (IndexOutOfBoundsException ex) {
            // Index errors while cutting out the extension are reported as
            // IllegalArgumentException that names the URL.
            throw new IllegalArgumentException("Can't parse file extension for: " + mediaUrl);
        }

        // Moment time, the media's guid hash and extension, e.g. "123", 42 and ".jpg" give
        // "12342.jpg", so each media of a moment gets its own file. A negative hash adds a minus
        // sign.
        String fileName = String.format("%s%s%s", mMomentInfo.getMomentAt(), mMedia.getGuid().hashCode(), fileExtension);
        if (TextUtils.isEmpty(mMomentInfo.getTitle())) {
            fileName = String.format("Bravelio_%s", fileName);
        } else {
            String albumName = mMomentInfo.getTitle().replace(' ', '_');
            // The title prefix turns spaces into underscores and keeps at most 20 characters. "My
            // trip" gives "My_trip_12342.jpg", and an empty title gives "Bravelio_12342.jpg".
            if (albumName.length() > 20) {
                albumName = albumName.substring(0, 20);
            }
            fileName = String.format("%s_%s", albumName, fileName);
        }
        // Null means nothing was saved (storage not mounted): the task ends with an error.
        if (mFileHelper.downloadFile(Uri.parse(mediaUrl), fileName) == null) {
            throw new IllegalStateException("Can't save media: storage not available");
        }

        return null;
    }

    /**
     * Both setters return the task, so the calls can be chained before it is started.
     */
    public DownloadMomentTask setApiLoaderFragment(BaseApiLoaderFragment fragment) {
        mFragment = fragment;
        return this;
    }

    public DownloadMomentTask setParams(Media media, MomentInfo momentInfo) {
        mMedia = media;
        mMomentInfo = momentInfo;
        return this;
    }
}
