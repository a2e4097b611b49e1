/*
 * A checked exception that carries only a reason from the Error enum, with no message or cause.
 */
package com.ixrerex.easyjet.manager;

public class BookingRetrieveException extends Exception {

    private final Error error;

    public BookingRetrieveException(Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }

    public enum Error {
        NO_CACHE_VERSION, UNKNOWN
    }
}
