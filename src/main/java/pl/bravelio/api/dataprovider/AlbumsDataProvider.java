/*
 * Wraps each AlbumsApi call for photo albums, products and moments in an Rx subscription. The
 * request runs on the io scheduler and its result reaches the caller's Observer on the Android
 * main thread. The AlbumsApi field is set by members injection after the empty constructor runs,
 * so it must be filled before any method is called. Each method subscribes at once and hands back
 * the Subscription, which the caller keeps in order to unsubscribe and stop further callbacks.
 */
package pl.bravelio.api.dataprovider;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.AlbumsApi;
import pl.bravelio.api.model.AlbumProductResponse;
import pl.bravelio.api.model.MomentsResponse;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.photoalbum.PhotoAlbum;
import pl.bravelio.api.model.photoalbum.PhotoAlbumOptions;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPage;
import pl.bravelio.api.model.photoalbum.UpdatePhotoAlbumRequest;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlbumsDataProvider {

    /**
     * Package-private so the injection adapter can assign it directly; it stays null until
     * injection, so calling any method on an instance made with new alone throws
     * NullPointerException.
     */
    @Inject
    AlbumsApi mAlbumsApi;

    @Inject
    public AlbumsDataProvider() {
    }

    /**
     * subscribeOn moves the subscription, and so the API call, onto the io pool. observeOn then
     * delivers every onNext, onError and onCompleted on the main thread. Unsubscribing the
     * returned Subscription stops further delivery to the observer.
     */
    public Subscription getProducts(Observer<ApiSuccess<List<AlbumProductResponse>>> observer) {
        return mAlbumsApi.getProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    public Subscription getAlbums(Observer<ApiSuccess<List<PhotoAlbumResponse>>> observer) {
        return mAlbumsApi.getAlbums()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same io-then-main-thread pattern as getProducts; photobookId is passed through unchecked, so
     * a null id reaches the API as it is.
     */
    public Subscription getAlbum(String photobookId, Observer<ApiSuccess<PhotoAlbum>> observer) {
        return mAlbumsApi.getAlbum(photobookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription getMoments(String kidId, Observer<ApiSuccess<MomentsResponse>> observer) {
        return mAlbumsApi.getMoments(kidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The product id is a primitive int, so it can't be null; the created album comes back through
     * the observer.
     */
    public Subscription createAlbum(int photobookProductId,
                                    String kidId,
                                    Observer<ApiSuccess<PhotoAlbum>> observer) {
        return mAlbumsApi.createAlbum(photobookProductId, kidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription updateAlbum(String photobookId,
                                    String coverMediaId,
                                    String title,
                                    String subtitle,
                                    List<PhotoAlbumPage> pages,
                                    PhotoAlbumOptions photobookOptions,
                                    Observer<ApiSuccess<PhotoAlbum>> observer) {
        // All edited fields are bundled into one request object, so the API receives the album's
        // cover, titles, pages and options in a single update call.
        UpdatePhotoAlbumRequest updatePhotoAlbumRequest = new UpdatePhotoAlbumRequest(
                photobookId,
                coverMediaId,
                title,
                subtitle,
                pages,
                photobookOptions);

        return mAlbumsApi.updateAlbum(updatePhotoAlbumRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription orderAlbum(String photobookId, Observer<ApiSuccess<String>> observer) {
        // Fails fast with NullPointerException on the caller's thread, before any request is built
        // or subscribed; the other methods here pass their ids through unchecked.
        Preconditions.checkNotNull(photobookId);
        return mAlbumsApi.orderAlbum(photobookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The delete result arrives as an ApiSuccess wrapping a String, on the main thread like every
     * other call.
     */
    public Subscription deleteAlbum(String photobookId, Observer<ApiSuccess<String>> observer) {
        return mAlbumsApi.deleteAlbum(photobookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
