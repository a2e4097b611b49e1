package util

import java.util.Date

/**
 * Date checks of the app's booking cache.
 */
object DateUtils {

    /** A date is valid when it was set: the epoch (or before) is what an unset date reads as. */
    @JvmStatic
    fun isValid(date: Date): Boolean = date.time > 0
}
