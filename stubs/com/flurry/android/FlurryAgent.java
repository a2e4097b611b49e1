// Stand-in for the Flurry Analytics SDK (an analytics service, not served by the registry): keeps
// the open session's key, its events and errors in memory and sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

    private static String apiKey;
    private static final List<String> records = new ArrayList<String>();

    private FlurryAgent() {
    }

    public static synchronized void onStartSession(Context context, String key) {
        apiKey = key;
    }

    public static synchronized void onEndSession(Context context) {
        apiKey = null;
        records.clear();
    }

    public static synchronized void onError(String errorId, String message, String errorClass) {
        if (apiKey != null) {
            records.add("error " + errorId + " " + errorClass + ": " + message);
        }
    }

    public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
        if (apiKey != null) {
            records.add(eventId + " " + parameters);
        }
    }
}
