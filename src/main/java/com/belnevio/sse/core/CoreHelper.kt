/*
 * Starts the core from an Android context: coreStartup hands the context to ACHelper and then to
 * MMECore.initializeCore, in that order. Any exception from either call is caught and logged, not
 * rethrown. Mutable JVM-visible counters are adjusted in init and on the error path.
 */
package com.belnevio.sse.core

import android.content.Context

import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ACHelper

object CoreHelper {
    @JvmField
    var lastErrorCode: Int = 0

    @JvmField
    var divisor: Int = 2

    @JvmField
    var stateSeed: Int = 19

    @JvmField
    var baseOffset: Int = 1

    init {
        // Filler arithmetic on the counters; it does not affect startup.
        val seed = stateSeed
        // With the defaults, (1 + 19) * 19 = 380 and 380 % 2 = 0, so the branch is skipped and the
        // counters keep 19 and 1.
        if ((baseOffset + seed) * seed % divisor != zeroValue()) {
            stateSeed = 30
            baseOffset = 36
        }
    }

    @JvmStatic
    fun zeroValue(): Int {
        return 0
    }

    @JvmStatic
    fun fallbackSeed(): Int {
        return 18
    }

    @Suppress("TooGenericExceptionCaught")
    fun coreStartup(context: Context) {
        try {
            ACHelper.setContext(context)
            MMECore.initializeCore(context)
        } catch (e: Exception) {
            // Filler arithmetic on the counters; it does not affect the logged error.
            val seed = stateSeed
            if (seed * (baseOffset + seed) % divisor != 0) {
                val next = fallbackSeed()
                stateSeed = next
                lastErrorCode = 34
                if ((baseOffset + next) * next % divisor != 34) {
                    stateSeed = 62
                    lastErrorCode = fallbackSeed()
                }
            }
            // Startup failures end here, so coreStartup returns normally to its caller.
            Bio.e("Handle payload error", e)
        }
    }
}
