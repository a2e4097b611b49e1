/*
 * Forwards tracking calls to FlurryAgent. A page view start opens a session with the stored
 * apiKey, and a page view end closes it. Only errors that DefaultErrorHandler.isFatalException
 * accepts are reported. Events are logged only when eventTracking was enabled at construction.
 * Once shutdown runs, every method returns without calling Flurry.
 */
package com.ixrerex.droid.common.stats;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.ixrerex.droid.common.conn.DefaultErrorHandler;
import com.ixrerex.droid.common.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Flurry implementation of Tracker
 *
 */
public class FlurryTracker extends Tracker {
    private String apiKey;
    /**
     * Starts true and is only ever set to false, by shutdown, so a tracker cannot be reactivated.
     */
    private boolean active = true;
    private boolean eventTracking;

    public FlurryTracker(String apiKey, boolean eventTracking) {
        this.apiKey = apiKey;
        this.eventTracking = eventTracking;
    }

    @Override
    public void trackPageViewStart(Context context, String pageName) {
        if (!active) {
            return;
        }
        // The pageName is not sent; only the session is opened.
        FlurryAgent.onStartSession(context, apiKey);
    }

    @Override
    public void trackPageViewEnd(Context context) {
        if (!active) {
            return;
        }
        FlurryAgent.onEndSession(context);
    }

    @Override
    public void error(String tag, Throwable e) {
        if (!active) {
            return;
        }
        if (DefaultErrorHandler.isFatalException(e)) {
            FlurryAgent.onError(tag, e.getMessage(), e.getClass().getName());
        }
    }

    @Override
    public void trackEvent(String category, String action, String label, int value) {
        if (active && eventTracking) {
            // LinkedHashMap keeps the order action, label, value. The int value becomes its string
            // form, for example 5 becomes "5".
            Map<String, String> params = new LinkedHashMap<>();
            params.put("action", StringUtils.toStringOrEmpty(action));
            params.put("label", StringUtils.toStringOrEmpty(label));
            params.put("value", StringUtils.toStringOrEmpty(value));
            FlurryAgent.logEvent(category, params);
        }
    }

    @Override
    public void shutdown() {
        // Flips the flag only; no Flurry session is ended here.
        active = false;
    }
}
