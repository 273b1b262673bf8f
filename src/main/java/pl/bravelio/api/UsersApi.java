/*
 * Covers the user account itself: signing up and in, reading and editing the profile, registering
 * the device and push id, and querying affiliate data. Form-encoded calls send plain fields, while
 * editUser and applicationStarted post whole User and DeviceInfo objects as the body. Every call
 * returns an RxJava Observable whose payload sits inside ApiSuccess.
 */
package pl.bravelio.api;

import pl.bravelio.api.model.DeviceInfo;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.user.AffiliateStatusResponse;
import pl.bravelio.api.model.user.User;
import pl.bravelio.api.model.user.UserResponse;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface UsersApi {

    /**
     * The password goes in the psswd form field here, while loginUser uses the password field, so
     * the two keys are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/v1_user/register.json")
    Observable<ApiSuccess<String>> registerUser(@Field("email") final String email,
            @Field("firstname") final String firstname,
            @Field("psswd") final String password,
            @Field("app") final String app);

    @FormUrlEncoded
    @POST("/v1_user/login.json")
    Observable<ApiSuccess<String>> loginUser(@Field("email") final String email,
            @Field("password") final String password);

    @FormUrlEncoded
    @POST("/v1_user/login_facebook.json")
    Observable<ApiSuccess<String>> loginViaFacebook(@Field("token_facebook") final String tokenFacebook);

    @FormUrlEncoded
    @POST("/v1_user/reset.json")
    Observable<ApiSuccess<String>> resetPassword(@Field("email") final String email);

    @POST("/v1_user/edit.json")
    Observable<ApiSuccess<String>> editUser(@Body final User editUserRequest);

    @POST("/v1_start.json")
    Observable<ApiSuccess<String>> applicationStarted(@Body final DeviceInfo deviceInfo);

    @POST("/v1_user/get.json")
    Observable<ApiSuccess<UserResponse>> getUser();

    /**
     * Binds a push identifier to the account and sends app alongside it as a form field, as
     * registerUser does.
     */
    @FormUrlEncoded
    @POST("/v1_push/bind_push.json")
    Observable<ApiSuccess<String>> push(@Field("push_id") final String pushId,
            @Field("app") final String app);

    @FormUrlEncoded
    @POST("/v1_suggest/send.json")
    Observable<ApiSuccess<String>> sendSuggestion(@Field("message") final String message);

    @FormUrlEncoded
    @POST("/v1_user/invite.json")
    Observable<ApiSuccess<String>> invite(@Field("email") final String email,
            @Field("firstname") final String font);

    /**
     * Both affiliate calls use GET with no parameters. The status reply is typed as
     * AffiliateStatusResponse, while the link comes back as a plain string.
     */
    @GET("/v1_affiliate/status.json")
    Observable<ApiSuccess<AffiliateStatusResponse>> getAffiliateStatus();

    @GET("/v1_affiliate/getLink.json")
    Observable<ApiSuccess<String>> getAffiliateLinks();
}
