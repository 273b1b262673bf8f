/*
 * Reads, creates and edits moments and their media through Retrofit calls that return RxJava
 * Observables. The timeline calls and addMoment send request objects as the body, while the media
 * calls send identifiers as form fields. Removing a moment and removing media share delete.json,
 * and deleteMedia differs only by also sending media_id.
 */
package pl.bravelio.api;

import pl.bravelio.api.model.AddAlbumsRequest;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentsResponse;
import pl.bravelio.api.model.TimelineRequest;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.moments.EditMomentRequest;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface MomentsApi {

    @FormUrlEncoded
    @POST("/v1_moments/get.json")
    Observable<ApiSuccess<Moment>> getMoment(@Field("moment_id") final String momentId);

    /**
     * getTimeline and getNewTimeline take the same TimelineRequest and return the same
     * MomentsResponse type, and differ only in the v1_moments or v1_new_moments path.
     */
    @POST("/v1_moments/timeline.json")
    Observable<ApiSuccess<MomentsResponse>> getTimeline(@Body TimelineRequest timelineRequest);

    @POST("/v1_new_moments/timeline.json")
    Observable<ApiSuccess<MomentsResponse>> getNewTimeline(@Body TimelineRequest timelineRequest);

    // Add moment

    @POST("/v1_moments/add.json")
    Observable<ApiSuccess<String>> addMoment(@Body final AddAlbumsRequest timelineRequest);

    /**
     * Sends the new media_id together with old_media_id for the moment named by moment_id.
     */
    @FormUrlEncoded
    @POST("/v1_moments/edit_media.json")
    Observable<ApiSuccess<String>> editMedia(@Field("moment_id") final String momentId,
                                             @Field("media_id") final String mediaId,
                                             @Field("old_media_id") final String oldMediaId);

    @FormUrlEncoded
    @POST("/v1_moments/delete.json")
    Observable<ApiSuccess<String>> deleteMoment(@Field("moment_id") final String momentId);

    @FormUrlEncoded
    @POST("/v1_moments/delete.json")
    Observable<ApiSuccess<String>> deleteMedia(@Field("moment_id") final String momentId,
                                               @Field("media_id") final String mediaId);

    /**
     * Rotation posts under v1_media rather than v1_moments and sends the angle as a string field,
     * so the caller does any number formatting.
     */
    @FormUrlEncoded
    @POST("/v1_media/rotate.json")
    Observable<ApiSuccess<String>> rotate(@Field("media_id") final String mediaId,
                                          @Field("angle") final String angle);

    @FormUrlEncoded
    @POST("/v1_moments/add_media.json")
    Observable<ApiSuccess<String>> updateMedia(@Field("moment_id") final String momentId,
            @Field("media_id") final String mediaId);

    @POST("/v1_moments/edit.json")
    Observable<ApiSuccess<String>> editMoment(@Body final EditMomentRequest addMomentRequest);
}
