/*
 * Stand-in for the Google Analytics v4 hit builders, which no registry serves here: each builder
 * collects its fields in a map that Tracker.send logs.
 */
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builders collect hit fields under plain names such as type, category, action and metric1, unlike
 * Google Analytics, whose builders use protocol keys such as &t, &ec and &cm1.
 */
public class HitBuilders {

    private static class Builder {
        final Map<String, String> mParams = new LinkedHashMap<>();

        Builder(String hitType) {
            mParams.put("type", hitType);
        }

        public Map<String, String> build() {
            return new LinkedHashMap<>(mParams);
        }
    }

    public static class ScreenViewBuilder extends Builder {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class AppViewBuilder extends Builder {
        public AppViewBuilder() {
            super("appview");
        }
    }

    public static class EventBuilder extends Builder {
        public EventBuilder(String category, String action) {
            super("event");
            mParams.put("category", category);
            mParams.put("action", action);
        }

        public EventBuilder setLabel(String label) {
            mParams.put("label", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            mParams.put("value", String.valueOf(value));
            return this;
        }

        public EventBuilder setCustomMetric(int index, float metric) {
            mParams.put("metric" + index, String.valueOf(metric));
            return this;
        }
    }
}
