/*
 * Reports to the Google Analytics tracker singleton. A page view start with non-blank text records
 * that page, and a page view end does nothing. Errors become events in the "error" category.
 * Shutdown stops the session and turns off further page views.
 */
package com.ixrerex.droid.common.stats;

import android.content.Context;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.ixrerex.droid.common.utils.StringUtils;

/**
 * GA implementation of Tracker abstraction
 *
 */
public class GATracker extends Tracker {
    private boolean active = true;
    /**
     * getInstance returns a shared instance, and the constructor starts it with the given account.
     */
    private final GoogleAnalyticsTracker analytics = GoogleAnalyticsTracker.getInstance();

    public GATracker(String accountId, Context context) {
        analytics.start(accountId, 60, context);
    }

    @Override
    public void trackPageViewStart(Context context, String pageName) {
        // Null or blank page names are skipped.
        if (active && StringUtils.hasText(pageName)) {
            analytics.trackPageView(pageName);
        }
    }

    @Override
    public void trackPageViewEnd(Context context) {
        // Do nothing
    }

    @Override
    public void trackEvent(String category, String action, String label, int value) {
        analytics.trackEvent(category, action, label, value);
    }

    @Override
    public void error(String errorId, Throwable e) {
        // Sent as category "error", action errorId, label the exception message, value 0.
        analytics.trackEvent("error", errorId, e.getMessage(), 0);
    }

    @Override
    public void shutdown() {
        // Only trackPageViewStart checks active; trackEvent and error still forward after this.
        active = false;
        analytics.stopSession();
    }
}
