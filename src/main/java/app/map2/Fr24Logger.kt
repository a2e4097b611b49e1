package app.map2

import android.util.Log

/** Debug log of the radar SDK. */
open class Fr24Logger {
    open fun d(message: String) {
        Log.d("Fr24", message)
    }
}
