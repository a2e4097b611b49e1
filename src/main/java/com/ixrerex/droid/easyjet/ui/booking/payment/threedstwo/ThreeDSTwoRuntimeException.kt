/*
 * A throwable data class holding errorCode, errorMessage, secureId and ptr, and toString prints
 * all four as labelled pairs.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

data class ThreeDSTwoRuntimeException(
    val errorCode: String,
    val errorMessage: String,
    val secureId: String,
    val ptr: String,
) : Throwable() {
    override fun toString(): String {
        return "errorCode : $errorCode, errorMessage : $errorMessage, secureId : $secureId, ptr : $ptr"
    }
}
