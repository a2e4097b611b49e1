/*
 * Describes the app itself in final string fields and is built only through the nested Builder.
 * Display name, long name and version are required by the Builder's constructor, while SDK
 * version, install time and site come from optional chained setters. The class itself has no
 * accessors for these values.
 */
package com.ixrerex.droid.easyjet.network.requests;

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
     * Package-private and built through ApplicationAnalyticsRequest.Builder, which leaves the last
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

    /**
     * Each build call creates a new request from the current values, so one builder can yield
     * several requests that differ only in the optional fields.
     */
    public static class Builder {

        private final String displayName;
        private final String longName;
        private final String version;
        private String vendorSdkVersion;
        private String installTime;
        private String site;

        /**
         * The required values are stored as given, with no null or empty check.
         */
        public Builder(String displayName,
                       String longName,
                       String version) {
            this.displayName = displayName;
            this.longName = longName;
            this.version = version;
        }

        /**
         * Chainable; a second call overwrites the earlier value, and passing null returns it to
         * the unset state.
         */
        public Builder vendorSdkVersion(String vendorSdkVersion) {
            this.vendorSdkVersion = vendorSdkVersion;
            return this;
        }

        public Builder installTime(String installTime) {
            this.installTime = installTime;
            return this;
        }

        public Builder site(String site) {
            this.site = site;
            return this;
        }

        public ApplicationAnalyticsRequest build() {
            return new ApplicationAnalyticsRequest(displayName, longName, version, vendorSdkVersion, installTime, site);
        }
    }
}
