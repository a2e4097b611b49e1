package com.ixrerex.droid.common;

import android.content.Context;

/**
 * Supplies per-project resource ids. The boolean overloads choose between debug and production
 * values.
 */
public interface ProjectResources {

    /**
     * Should return flurry id resource for production and debug settings.
     */
    int getFlurryId(boolean debug);

    /**
     * Should return endpoints resources.
     */
    int getEndpoints(String s);

    /**
     * Should return preferences resource for production and debug settings.
     */
    int getPreferences(boolean debug);

    /**
     * Should return certificate pins array resource.
     */
    String[] getCertificatePins(Context context);

    /**
     * Should return facebook application id for production and debug settings.
     */
    int getFacebookAppId(boolean debug);

    /**
     * Should return google analytics application id for production and debug settings.
     */
    int getGoogleAnalyticsId(boolean debug);
}
