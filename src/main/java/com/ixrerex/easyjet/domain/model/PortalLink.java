/*
 * Read-only pair of a URL and an analytics event label; no setter or constructor here assigns
 * either value.
 */
package com.ixrerex.easyjet.domain.model;

public class PortalLink {

    private String url;
    private String analyticsEventLabel;

    public String getUrl() {
        return url;
    }

    public String getAnalyticsEventLabel() {
        return analyticsEventLabel;
    }
}
