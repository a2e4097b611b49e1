/*
 * Holds string constants for authentication failures, each set to the same text as its own name.
 */
package com.ixrerex.droid.easyjet.data.model;

public final class ExceptionsKt {

    public static final String AUTH_ERROR_INCORRECT_CREDENTIALS = "AUTH_ERROR_INCORRECT_CREDENTIALS";
    public static final String AUTH_ERROR_ACCOUNT_LOCKED = "AUTH_ERROR_ACCOUNT_LOCKED";
    public static final String AUTH_ERROR_ACCOUNT_EXPIRED = "AUTH_ERROR_ACCOUNT_EXPIRED";
}
