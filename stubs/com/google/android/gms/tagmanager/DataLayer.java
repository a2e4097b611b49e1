/*
 * Stand-in for Google Tag Manager's DataLayer (not served by the registry here): it keeps the
 * last value pushed under each key, as the tag manager's data layer does; nothing is sent.
 */
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public final class DataLayer {
    private final Map<String, Object> values = new HashMap<>();

    DataLayer() {
    }

    public synchronized void push(String key, Object value) {
        values.put(key, value);
    }
}
