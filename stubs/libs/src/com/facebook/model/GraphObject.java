/*
 * Stand-in for the Facebook Android SDK 3 GraphObject, which no registry serves here: wraps the
 * JSON object of an answer; asMap gives its fields with the JSON values as they are
 * (JSONObject, JSONArray, String, Number, Boolean), so toString() of a nested value is JSON.
 */
package com.facebook.model;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class GraphObject {

    private final JSONObject mJson;

    public GraphObject(JSONObject json) {
        mJson = json;
    }

    public Map<String, Object> asMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = mJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, mJson.opt(key));
        }
        return map;
    }
}
