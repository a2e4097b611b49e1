/*
 * Converts Adyen 3DS2 SDK error events into the app's exception types, and tags each one with the
 * caller's secureId and ptr.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent

fun ProtocolErrorEvent.toProtocolException(
    secureId: String,
    ptr: String
): ThreeDSTwoProtocolException {
    // Protocol errors also keep the SDK transaction ID and the error details.
    val errorCode = errorMessage.errorCode
    val errorDescription = errorMessage.errorDescription
    val errorDetails = errorMessage.errorDetails

    return ThreeDSTwoProtocolException(
        sdkTransactionID,
        errorCode,
        errorDescription,
        errorDetails,
        secureId,
        ptr
    )
}

/**
 * Runtime errors carry only the event's code and message, with no transaction ID.
 */
fun RuntimeErrorEvent.toRuntimeException(
    secureId: String,
    ptr: String
): ThreeDSTwoRuntimeException {
    return ThreeDSTwoRuntimeException(
        errorCode,
        errorMessage,
        secureId,
        ptr
    )
}
