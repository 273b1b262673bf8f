/*
 * Stand-in for the Facebook Android SDK 3 Response, which no registry serves here: the graph
 * object of an answered request, or null when the request found nothing or had no session.
 */
package com.facebook;

import com.facebook.model.GraphObject;

public class Response {

    private final GraphObject mGraphObject;

    Response(GraphObject graphObject) {
        mGraphObject = graphObject;
    }

    public GraphObject getGraphObject() {
        return mGraphObject;
    }
}
