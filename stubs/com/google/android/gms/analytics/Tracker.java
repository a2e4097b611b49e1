// Stand-in for Google Analytics' Tracker (play-services-analytics, which no registry here serves):
// it keeps the values set on it and sends nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> values = new HashMap<>();

    public void set(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public void send(Map<String, String> hit) {
    }
}
