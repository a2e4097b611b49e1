/*
 * Holds the two REST path prefixes that the booking API paths begin with.
 */
package com.ixrerex.droid.easyjet.data.remote.booking;

public final class BookingRepositoryImplKt {
    public static final String REST_PATH_BOOKING = "booking";
    public static final String REST_PATH_CHANGE_BOOKING = "changebooking";
}
