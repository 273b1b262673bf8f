/*
 * Fetches and posts comments for one moment, and both calls are keyed by the moment_id form field.
 * addComments sends the comment in the text field and gets the server's reply back as a string
 * inside ApiSuccess.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.Comment;
import pl.bravelio.api.model.base.ApiSuccess;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface CommentsApi {

    @FormUrlEncoded
    @POST("/v1_comments/get.json")
    Observable<ApiSuccess<List<Comment>>> getComments(@Field("moment_id") final String momentId);

    @FormUrlEncoded
    @POST("/v1_comments/add.json")
    Observable<ApiSuccess<String>> addComments(@Field("moment_id") final String momentId,
            @Field("text") final String comment);

}
