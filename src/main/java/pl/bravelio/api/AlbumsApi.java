/*
 * Declares the photobook calls as a Retrofit interface, and each method returns an RxJava
 * Observable, so a request goes out when the Observable is subscribed rather than when the method
 * is called. Calls keyed by single identifiers send form-encoded fields. updateAlbum and
 * addPhotoToAlbums send a whole request object as the body through the adapter's converter. Every
 * reply except addPhotoToAlbums is wrapped in ApiSuccess with the typed payload inside.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.AlbumProductResponse;
import pl.bravelio.api.model.MomentsResponse;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.TempSuccess;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.photoalbum.AddPhotoToAlbumRequest;
import pl.bravelio.api.model.photoalbum.PhotoAlbum;
import pl.bravelio.api.model.photoalbum.UpdatePhotoAlbumRequest;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface AlbumsApi {

    @POST("/v1_photobooks/albums.json")
    Observable<ApiSuccess<List<PhotoAlbumResponse>>> getAlbums();

    @FormUrlEncoded
    @POST("/v1_photobooks/get.json")
    Observable<ApiSuccess<PhotoAlbum>> getAlbum(@Field("photobook_id") final String photobookId);

    /**
     * The options[kid_id] key uses bracket notation, so the kid id travels as a nested options
     * entry, and pages is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("/v1_photobooks/create.json")
    Observable<ApiSuccess<PhotoAlbum>> createAlbum(@Field("pages") final int pages,
            @Field("options[kid_id]") final String kidId);

    @FormUrlEncoded
    @POST("/v1_photobooks/delete.json")
    Observable<ApiSuccess<String>> deleteAlbum(@Field("photobook_id") final String photobookId);

    @POST("/v1_photobooks/update.json")
    Observable<ApiSuccess<PhotoAlbum>> updateAlbum(@Body final UpdatePhotoAlbumRequest updatePhotoRequest);

    @FormUrlEncoded
    @POST("/v1_photobooks/order.json")
    Observable<ApiSuccess<String>> orderAlbum(@Field("photobook_id") final String photobookId);

    @FormUrlEncoded
    @POST("/v1_photobooks/moments.json")
    Observable<ApiSuccess<MomentsResponse>> getMoments(@Field("kid_id") final String kidId);

    @POST("/v1_photobooks/addPhotoToAlbums.json")
    Observable<TempSuccess> addPhotoToAlbums(@Body final AddPhotoToAlbumRequest addPhotoToAlbumRequest);

    @POST("/v1_products/index.json")
    Observable<ApiSuccess<List<AlbumProductResponse>>> getProducts();
}
