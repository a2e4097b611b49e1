/*
 * Enumerates error categories, from server, validation and parsing failures to session expiry and
 * per-user limits.
 */
package com.ixrerex.droid.easyjet.data.model;

public enum ErrorType {
    UNKNOWN,
    SERVER_ERROR,
    VALIDATION_ERROR,
    PRICE_CHANGE_ERROR,
    SEAT_ERROR,
    BOOKING_CANCELLED_ERROR,
    PARAMS_ERROR,
    SESSION_EXPIRED,
    GENERIC_ERROR,
    LIMIT_PER_USER_EXCEEDED,
    PARSING_ERROR
}
