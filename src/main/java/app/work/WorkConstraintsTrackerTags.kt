/*
 * Holds the log tag for constraint tracking, built once with the WorkManager prefix.
 */
package app.work

import androidx.work.Logger

object WorkConstraintsTrackerTags {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
