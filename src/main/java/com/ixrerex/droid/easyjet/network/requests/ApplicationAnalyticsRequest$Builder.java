package com.ixrerex.droid.easyjet.network.requests;

/**
 * Display name, long name and version are required in the constructor. The other three are
 * optional and stay null if unset.
 */
public class ApplicationAnalyticsRequest$Builder {

        private final String displayName;
        private final String longName;
        private final String version;
        private String vendorSdkVersion;
        private String installTime;
        private String site;

        public ApplicationAnalyticsRequest$Builder(String displayName,
                       String longName,
                       String version) {
            this.displayName = displayName;
            this.longName = longName;
            this.version = version;
        }

        public ApplicationAnalyticsRequest$Builder vendorSdkVersion(String vendorSdkVersion) {
            this.vendorSdkVersion = vendorSdkVersion;
            return this;
        }

        public ApplicationAnalyticsRequest$Builder installTime(String installTime) {
            this.installTime = installTime;
            return this;
        }

        public ApplicationAnalyticsRequest$Builder site(String site) {
            this.site = site;
            return this;
        }

        /**
         * Each call returns a new request with the builder's current values.
         */
        public ApplicationAnalyticsRequest build() {
            return new ApplicationAnalyticsRequest(displayName, longName, version, vendorSdkVersion, installTime, site);
        }
    }
