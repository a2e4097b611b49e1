package logging

import android.util.Log

/** Writes a failure the screen carries on from to the device log. */
object DebugLogger {

    private const val TAG = "DebugLogger"

    @JvmStatic
    fun logError(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
