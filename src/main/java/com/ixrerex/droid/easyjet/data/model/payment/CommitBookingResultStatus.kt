/*
 * Lists the outcomes of committing a booking: success or a required verification step.
 */
package com.ixrerex.droid.easyjet.data.model.payment

enum class CommitBookingResultStatus {
    SUCCESS,
    THREE_DS1_CHALLENGE_REQUIRED,
    THREE_DS2_FINGERPRINT_REQUIRED,
    THREE_DS2_CHALLENGE_REQUIRED,
}
