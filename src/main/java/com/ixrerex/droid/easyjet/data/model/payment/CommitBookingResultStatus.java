/*
 * Four outcomes of committing a booking: success, or one of three further 3-D Secure steps.
 */
package com.ixrerex.droid.easyjet.data.model.payment;

public enum CommitBookingResultStatus {
    SUCCESS,
    THREE_DS1_CHALLENGE_REQUIRED,
    THREE_DS2_FINGERPRINT_REQUIRED,
    THREE_DS2_CHALLENGE_REQUIRED,
}
