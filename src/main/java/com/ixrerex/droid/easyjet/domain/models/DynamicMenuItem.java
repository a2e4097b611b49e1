/*
 * Immutable value holder for one menu entry: a title, a url and an analytics event label, all set
 * at construction.
 */
package com.ixrerex.droid.easyjet.domain.models;

public class DynamicMenuItem {
    public final String title;
    public final String url;
    public final String analyticsEventLabel;

    public DynamicMenuItem(String title, String url, String analyticsEventLabel) {
        this.title = title;
        this.url = url;
        this.analyticsEventLabel = analyticsEventLabel;
    }
}
