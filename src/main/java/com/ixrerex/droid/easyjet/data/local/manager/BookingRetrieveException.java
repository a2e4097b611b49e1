/*
 * Checked exception whose Error value tells callers why a booking could not be retrieved; a
 * message is optional.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

public class BookingRetrieveException extends Exception {

    public enum Error {
        NO_CACHE_VERSION,
        SERVER,
        UNKNOWN,
        BOOKING_CANCELED,
        HOLIDAYS_BOOKING_CANCELED
    }

    private final Error error;

    /**
     * The message stays null, as with Exception's no-argument constructor.
     */
    public BookingRetrieveException(Error error) {
        this.error = error;
    }

    public BookingRetrieveException(String message, Error error) {
        super(message);
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
