/*
 * Uploads a local media file to MediaApi. The MediaUri is resolved to a File through FileHelper,
 * then wrapped with its MIME type as a Retrofit TypedFile and sent with a type tag. One overload
 * returns the raw Observable for callers that compose it. The other subscribes it on the io
 * scheduler and observes it on the main thread.
 */
package pl.bravelio.api.dataprovider;

import com.google.common.base.Optional;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.MediaApi;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.helper.FileHelper;

import retrofit.mime.TypedFile;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaDataProvider {

    public static final String TYPE_AVATAR = "avatar";
    public static final String TYPE_BACKGROUND = "background";
    /**
     * Null, so passing this constant calls addMedia with a null mediaType.
     */
    public static final String TYPE_MEDIA = null;

    private final MediaApi mMediaApi;
    private final FileHelper mFileHelper;

    @Inject
    public MediaDataProvider(MediaApi mediaApi, FileHelper fileHelper) {
        mMediaApi = mediaApi;
        mFileHelper = fileHelper;
    }

    public Observable<ApiSuccess<List<String>>> uploadMedia(MediaUri media, String mediaType) {
        // The file lookup runs on the calling thread, before any scheduler is applied. If the
        // Optional is absent, get() throws IllegalStateException right here rather than through
        // the observer.
        Optional<File> mediaFile = mFileHelper.getLocalFile(media.getUri());
        TypedFile file = new TypedFile(media.getMimeType(), mediaFile.get());
        return mMediaApi.addMedia(file, mediaType);
    }

    public Subscription uploadMedia(MediaUri media, String mediaType,
                                    Observer<ApiSuccess<List<String>>> observer) {
        return uploadMedia(media, mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
