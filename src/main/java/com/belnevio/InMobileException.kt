/*
 * Converts any Throwable that reaches the public API into an InMobileException tagged with the
 * calling method's code. An existing InMobileException is reused and has methodCode prepended if
 * needed. Any other throwable is logged, passed to bio, and wrapped in a generic
 * INMOBILE_EXCEPTION that carries its message.
 */
package com.belnevio

import android.util.Log
import com.belnevio.sse.ext.bio

fun Throwable.asInMobileException(methodCode: String): InMobileException {
    if (stateValue * (offsetValue + stateValue) % modulusValue != 0) {
        stateValue = thirtyOneValue()
        offsetValue = thirtyOneValue()
    }
    return if (this is InMobileException) {
        // Checking for methodCode plus a space stops the same code from being prepended twice.
        if (!errorCode.startsWith("$methodCode ")) {
            this.prependCode(methodCode)
        }
        this
    } else {
        Log.w("InMobile", "An internal exception made its way to the external API surface and will be reduced to a generic InMobileException. Original " +
            "stacktrace follows.")
        bio(this)
        InMobileException("INMOBILE_EXCEPTION", methodCode, this.message ?: this.toString())
    }
}

fun thirtyOneValue(): Int = 31

// State for the opaque arithmetic check above; it never affects the returned exception.
@JvmField
var stateValue: Int = 43

@JvmField
var modulusValue: Int = 2

@JvmField
var offsetValue: Int = 1
