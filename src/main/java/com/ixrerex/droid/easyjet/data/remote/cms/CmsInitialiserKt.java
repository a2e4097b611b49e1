/*
 * Holds string keys for content-managed images.
 */
package com.ixrerex.droid.easyjet.data.remote.cms;

public final class CmsInitialiserKt {
    /**
     * %s is a String.format slot filled per airport. The default key is the fixed counterpart
     * without one.
     */
    public static final String LOOK_AND_BOOK_AIRPORT_IMAGE_KEY = "client.lookbook.image.airport.%s.355";
    public static final String LOOK_AND_BOOK_DEFAULT_AIRPORT_IMAGE_KEY = "client.lookbook.image.airport.default.355";
    public static final String TRIPS_AIRPORT_FALLBACK_IMAGE_KEY = "client.countdown.image.fallback.355";
}
