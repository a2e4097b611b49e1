package logs

import android.util.Log
import logging.LogCategory
import logging.Logger2

/** Writes the SDK's internal log entries to the device log; an entry marked onlyOnce is written once. */
class DefaultLogger(private val tag: String = "Sdk") : Logger2 {
    private val loggedOnce = mutableSetOf<String>()

    override fun log(
        level: Int,
        targets: List<LogCategory>,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        attributes: Map<String, Any?>,
    ) {
        val text = message()
        if (onlyOnce && !synchronized(loggedOnce) { loggedOnce.add(text) }) return
        val line = if (attributes.isEmpty()) text else "$text $attributes"
        Log.println(level, tag, if (throwable == null) line else line + "\n" + Log.getStackTraceString(throwable))
    }
}
