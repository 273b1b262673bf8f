/*
 * Manages groups through Retrofit calls that return RxJava Observables. Add, edit and delete all
 * post the same GroupRequest body type, so this interface does not say which of its fields each
 * call needs. Only the listing call, named tags, uses GET.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.group.GroupRequest;
import pl.bravelio.api.model.group.GroupResponse;
import pl.bravelio.api.model.group.InviteToGroupRequest;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface GroupsApi {

    @GET("/v1_groups/get.json")
    Observable<ApiSuccess<List<GroupResponse>>> tags();

    @POST("/v1_groups/add.json")
    Observable<ApiSuccess<String>> addGroup(@Body final GroupRequest tagRequest);

    @POST("/v1_groups/edit.json")
    Observable<ApiSuccess<String>> editGroup(@Body final GroupRequest tagRequest);

    @POST("/v1_groups/delete.json")
    Observable<ApiSuccess<String>> deleteGroup(@Body final GroupRequest tagRequest);

    @POST("/v1_groups/invite.json")
    Observable<ApiSuccess<String>> inviteToGroup(@Body final InviteToGroupRequest inviteToGroupRequest);
}
