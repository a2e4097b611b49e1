package com.ixrerex.droid.easyjet.network.requests;

/**
 * Application part of a SojernRequest. Its fields are fixed at construction and have no getters.
 */
public class ApplicationAnalyticsRequest {

    /**
     * Display name of the app
     */
    private final String displayName;
    /**
     * Full name of the app
     */
    private final String longName;
    /**
     * Version
     */
    private final String version;
    /**
     * SDK version
     */
    private final String vendorSdkVersion;
    /**
     * Install time
     */
    private final String installTime;
    /**
     * Site
     */
    private final String site;

    /**
     * Package-private and built through ApplicationAnalyticsRequest$Builder, which leaves the last
     * three values null unless they are set.
     */
    ApplicationAnalyticsRequest(String displayName,
                                String longName,
                                String version,
                                String vendorSdkVersion,
                                String installTime,
                                String site) {
        this.displayName = displayName;
        this.longName = longName;
        this.version = version;
        this.vendorSdkVersion = vendorSdkVersion;
        this.installTime = installTime;
        this.site = site;
    }
}
