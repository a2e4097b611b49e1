/*
 * Holds a 3-D Secure 2 protocol error as a throwable: the transaction, error code and texts, and
 * the attempt's secureId and ptr.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

data class ThreeDSTwoProtocolException(
        val transactionId: String,
        val errorCode: String,
        val errorDescription: String?,
        val errorDetails: String?,
        val secureId: String,
        val ptr: String
) : Throwable() {

    /**
     * Prints every field, with nulls shown as null, because Throwable() is built without a
     * message.
     */
    override fun toString(): String =
            "transactionId : $transactionId, errorCode : $errorCode, errorDescription : $errorDescription, errorDetails :$errorDetails, secureId : $secureId, ptr : $ptr"
}
