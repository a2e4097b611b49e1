/*
 * Each wrapper runs one File call through safely, which turns a SecurityException or IOException
 * into a maintainer log entry plus a fallback value: false for the checks, null for the text.
 */
package files

import android.util.Log
import logging.LogCategory
import logging.Logger2
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

// File access that logs a refusal or a failure instead of throwing it.

fun File.existsSafe(logger: Logger2): Boolean = safely(logger, "exists", false) { exists() }

fun File.canReadSafe(logger: Logger2): Boolean = safely(logger, "canRead", false) { canRead() }

/**
 * A missing or unreadable file yields null rather than an empty string.
 */
fun File.readTextSafe(charset: Charset, logger: Logger2): String? =
    safely(logger, "readText", null) { readText(charset) }

/**
 * Only these two exception types are caught; any other still propagates. The message lambda names
 * the call and the file's path.
 */
private fun <T> File.safely(logger: Logger2, call: String, fallback: T, block: () -> T): T =
    try {
        block()
    } catch (e: SecurityException) {
        logger.log(Log.ERROR, listOf(LogCategory.MAINTAINER), { "Security exception in $call on $path" }, e, false, emptyMap())
        fallback
    } catch (e: IOException) {
        logger.log(Log.ERROR, listOf(LogCategory.MAINTAINER), { "I/O exception in $call on $path" }, e, false, emptyMap())
        fallback
    }
