/*
 * Asks the Graph API for a picture's "<id>/picture" edge with redirect turned off and reads the
 * URL from the returned "data" object. The callback version runs asynchronously and hands the URL
 * to the listener; the blocking version returns the raw Response. Both skip the request when the
 * SimpleFacebook is null or the id is empty: the listener is then never called and the blocking
 * call returns null.
 */
package pl.bravelio.helper;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.google.gson.Gson;
import com.sromku.simple.fb.SimpleFacebook;

public class FacebookImageHelper {

    public static void loadFromSource(final SimpleFacebook simpleFacebook,
                                      final Gson gson,
                                      final String pictureId,
                                      final OnPictureLoaded listener) {
        if (simpleFacebook != null && !TextUtils.isEmpty(pictureId)) {
            getFacebookPictureRequest(simpleFacebook, pictureId, new Request.Callback() {
                @Override
                public void onCompleted(final Response response) {
                    // A null response or graph object ends silently, so the listener gets no call
                    // on failure.
                    if (response != null && response.getGraphObject() != null) {
                        // The "data" entry is turned back into a JSON string so Gson can fill the
                        // url field of FacebookData.
                        final String data = response.getGraphObject().asMap().get("data").toString();
                        final FacebookData facebookData = gson.fromJson(data, FacebookData.class);
                        listener.onReceivedUrl(facebookData.url);
                    }
                }
            }).executeAsync();
        }
    }

    public static Response loadFromSource(final SimpleFacebook simpleFacebook, final String pictureId) {
        return simpleFacebook != null && !TextUtils.isEmpty(pictureId) ?
                getFacebookPictureRequest(simpleFacebook, pictureId, null)
                        .executeAndWait() : null;
    }

    private static Request getFacebookPictureRequest(final SimpleFacebook simpleFacebook,
                                              final String pictureId,
                                              final Request.Callback callback) {
        final Bundle params = new Bundle();
        params.putBoolean("redirect", false);
        return new Request(simpleFacebook.getSession(), pictureId + "/picture", params, HttpMethod.GET, callback);
    }

    private static class FacebookData {
        public String url;
    }

    public interface OnPictureLoaded {
        public void onReceivedUrl(final String url);
    }

}
