package com.ixrerex.droid.easyjet;

/**
 * The build's settings, as the Android build would generate them. The flavor is not
 * "production", so the service endpoints follow the environment chosen in the preferences
 * (EndpointFactory).
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "snapshot";
    /** Age in minutes after which the cached A/B scenario switch is fetched again (CMSProviderCacheImpl). */
    public static final int CACHE_LIMIT_EXPIRES_MINUTES = 60;
}
