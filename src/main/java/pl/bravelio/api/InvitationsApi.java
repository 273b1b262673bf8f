/*
 * Lists invitations and acts on them through form-encoded POST calls keyed by invitation_id, each
 * returning an RxJava Observable. The action calls use the raw ApiSuccess type, so callers get an
 * untyped payload.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.base.ApiSuccess;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface InvitationsApi {

    @FormUrlEncoded
    @POST("/v1_invitations/get.json")
    Observable<ApiSuccess<List<Invitations>>> getInvitations(@Field("filter") String filter);

    @FormUrlEncoded
    @POST("/v1_invitations/accept.json")
    Observable<ApiSuccess> confirmInvitation(@Field("invitation_id") String invitationId);

    @FormUrlEncoded
    @POST("/v1_invitations/reject.json")
    Observable<ApiSuccess> rejectInvitation(@Field("invitation_id") String invitationId);

    @FormUrlEncoded
    @POST("/v1_invitations/delete.json")
    Observable<ApiSuccess> deleteInvitation(@Field("invitation_id") String invitationId);

    @FormUrlEncoded
    @POST("/v1_invitations/resend.json")
    Observable<ApiSuccess> resendInvitation(@Field("invitation_id") String invitationId);

    /**
     * This deleteInvitation overload adds group_id and posts to unsubscribe.json rather than
     * delete.json, so the endpoint hit depends on whether a group id is passed.
     */
    @FormUrlEncoded
    @POST("/v1_invitations/unsubscribe.json")
    Observable<ApiSuccess> deleteInvitation(@Field("invitation_id") String invitationId,
            @Field("group_id") String group_id);


}
