/*
 * Fetches messages, their count and the message settings, and saves settings posted as a
 * MessagesSettingsRequest body. setAsRead posts to the same get.json as getMessages, adds the
 * as_read form field as an integer, and expects a string payload instead of a list.
 */
package pl.bravelio.api;

import java.util.List;

import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.messages.MessageResponse;
import pl.bravelio.api.model.messages.MessagesSettingsRequest;
import pl.bravelio.api.model.messages.MessagesSettingsResponse;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface MessagesApi {

    @POST("/v1_messages/get.json")
    Observable<ApiSuccess<List<MessageResponse>>> getMessages();

    @POST("/v1_messages/get_count.json")
    Observable<ApiSuccess<String>> getCount();

    @FormUrlEncoded
    @POST("/v1_messages/get.json")
    Observable<ApiSuccess<String>> setAsRead(@Field("as_read") final int asRead);

    /**
     * Settings are read with GET here but written with POST to set_settings.json.
     */
    @GET("/v1_messages/get_settings.json")
    Observable<ApiSuccess<MessagesSettingsResponse>> get();


    @POST("/v1_messages/set_settings.json")
    Observable<ApiSuccess<String>> sendSettings(@Body MessagesSettingsRequest messagesSettingsRequest);

}
