/*
 * Uploads one file as a multipart request with a second part named type. The reply carries a list
 * of strings inside ApiSuccess.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.base.ApiSuccess;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

import rx.Observable;

public interface MediaApi {

    @Multipart
    @POST("/v1_media/add.json")
    Observable<ApiSuccess<List<String>>> addMedia(@Part("file") final TypedFile file,
            @Part("type") String videoFile);
}
