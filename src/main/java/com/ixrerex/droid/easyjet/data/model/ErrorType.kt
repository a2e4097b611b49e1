package com.ixrerex.droid.easyjet.data.model

/**
 * Reordering constants changes their ordinal() and compareTo results; UNKNOWN, declared first, has
 * ordinal zero.
 */
enum class ErrorType {
    /**
     * Any unknown errors.
     */
    UNKNOWN,

    /**
     * Server returned an error.
     */
    SERVER_ERROR,

    /**
     * Passed parameters are not valid
     */
    VALIDATION_ERROR,

    /**
     * Prices has been changed since quote
     */
    PRICE_CHANGE_ERROR,
    SEAT_ERROR,
    BOOKING_CANCELLED_ERROR,
    PARAMS_ERROR,
    SESSION_EXPIRED,
    GENERIC_ERROR,
    LIMIT_PER_USER_EXCEEDED,
    PARSING_ERROR,
    INVALID_DEPARTURE_DATE_ERROR,

    /**
     * Invalid benefits on a booking
     */
    BENEFITS_ERROR
}
