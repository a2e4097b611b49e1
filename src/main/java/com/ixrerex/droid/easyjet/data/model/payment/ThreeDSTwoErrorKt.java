/*
 * String codes for three 3-D Secure 2 failure reasons: fingerprint failure, challenge failure and
 * customer cancellation.
 */
package com.ixrerex.droid.easyjet.data.model.payment;

public final class ThreeDSTwoErrorKt {
    public static final String THREE_DS2_FINGERPRINT_FAILURE = "FINGERPRINT_FAILURE";
    public static final String THREE_DS2_CHALLENGE_FAILURE = "CHALLENGE_FAILURE";
    public static final String THREE_DS2_CANCELLATION_FAILURE = "CUSTOMER_CANCELLATION";
}
