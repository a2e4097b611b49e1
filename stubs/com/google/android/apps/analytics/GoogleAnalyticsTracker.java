// Stand-in for the first Google Analytics for Android SDK (an analytics service, not served by the
// registry): one tracker per process that keeps the account, page views and events of its session
// in memory and sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {

    private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

    private String accountId;
    private final List<String> hits = new ArrayList<String>();

    public static GoogleAnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void start(String accountId, int dispatchPeriod, Context context) {
        this.accountId = accountId;
    }

    public void trackPageView(String pageName) {
        if (accountId != null) {
            hits.add(pageName);
        }
    }

    public void trackEvent(String category, String action, String label, int value) {
        if (accountId != null) {
            hits.add(category + "/" + action + "/" + label + "/" + value);
        }
    }

    public void stopSession() {
        accountId = null;
        hits.clear();
    }
}
