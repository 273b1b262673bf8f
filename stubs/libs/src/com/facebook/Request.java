/*
 * Stand-in for the Facebook Android SDK 3 Request, which no registry serves here: GET requests
 * are answered by LocalGraph from the local album folder (system property facebook.albums)
 * instead of the Graph API. Without a session holding an access token, or for a path that
 * names nothing there, the response has no graph object. executeAsync delivers the callback on
 * the main looper.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.model.GraphObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    private final Session mSession;
    private final String mGraphPath;
    private final Bundle mParameters;
    private final HttpMethod mHttpMethod;
    private final Callback mCallback;

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod,
                   Callback callback) {
        mSession = session;
        mGraphPath = graphPath;
        mParameters = parameters != null ? parameters : new Bundle();
        mHttpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        mCallback = callback;
    }

    public Response executeAndWait() {
        Response response = run();
        if (mCallback != null) {
            mCallback.onCompleted(response);
        }
        return response;
    }

    public void executeAsync() {
        final Response response = run();
        if (mCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onCompleted(response);
                }
            });
        }
    }

    private Response run() {
        JSONObject answer = null;
        if (mSession != null && mSession.getAccessToken() != null && mHttpMethod == HttpMethod.GET
                && mGraphPath != null) {
            try {
                answer = LocalGraph.answer(mGraphPath, mParameters);
            } catch (JSONException e) {
                Log.e("FacebookRequest", mGraphPath, e);
            }
        }
        return new Response(answer != null ? new GraphObject(answer) : null);
    }
}
