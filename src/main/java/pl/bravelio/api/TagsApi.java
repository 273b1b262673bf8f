/*
 * Lists tags with GET and adds, edits or deletes them by posting a TagRequest body. It has the
 * same shape as GroupsApi, with each call returning an RxJava Observable.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.tags.TagRequest;
import pl.bravelio.api.model.tags.TagResponse;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface TagsApi {

    @GET("/v1_tags/get.json")
    Observable<ApiSuccess<List<TagResponse>>> tags();

    @POST("/v1_tags/add.json")
    Observable<ApiSuccess<String>> addTag(@Body final TagRequest tagRequest);

    @POST("/v1_tags/edit.json")
    Observable<ApiSuccess<String>> editTag(@Body final TagRequest tagRequest);

    @POST("/v1_tags/delete.json")
    Observable<ApiSuccess<String>> delete(@Body final TagRequest tagRequest);

}
