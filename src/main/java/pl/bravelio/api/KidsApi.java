/*
 * Reads, adds and edits kid records through Retrofit calls that return RxJava Observables.
 * getMyKid and getMyKids share get.json: sending kid_id expects a single KidResponse, and sending
 * nothing expects a list.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.base.ApiSuccess;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface KidsApi {

    @FormUrlEncoded
    @POST("/v1_kids/get.json")
    Observable<ApiSuccess<KidResponse>> getMyKid(@Field("kid_id") final String kidId);

    @POST("/v1_kids/get.json")
    Observable<ApiSuccess<List<KidResponse>>> getMyKids();

    @POST("/v1_kids/followed.json")
    Observable<ApiSuccess<List<KidResponse>>> getKids();

    @FormUrlEncoded
    @POST("/v1_kids/edit.json")
    Observable<ApiSuccess<String>> editKid(@Field("kid_id") final String kidId,
            @Field("firstname") final String name,
            @Field("born_at") final String bornAt,
            @Field("sex") final String sex,
            @Field("avatar_id") final String avatarId);

    /**
     * This editKid overload posts to the same edit.json as the fuller one but sends only kid_id
     * and background_id, so the background changes without resending name, birth date, sex or
     * avatar.
     */
    @FormUrlEncoded
    @POST("/v1_kids/edit.json")
    Observable<ApiSuccess<String>> editKid(@Field("kid_id") final String kidId,
            @Field("background_id") final String backgroundId);


    @FormUrlEncoded
    @POST("/v1_kids/add.json")
    Observable<ApiSuccess<String>> addKid(@Field("firstname") final String name,
            @Field("born_at") final String bornAt,
            @Field("sex") final String sex,
            @Field("avatar_id") final String avatarId);

}
