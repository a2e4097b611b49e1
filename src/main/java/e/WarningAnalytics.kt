package e

import analytics.EjAnalyticsManager
import unnamed.DownloadWarning

/**
 * Reports the user's answer to the brochure's download warning.
 */
object WarningAnalytics {

    private val analyticsManager = EjAnalyticsManager()

    fun track(warning: DownloadWarning) {
        analyticsManager.track(warning)
    }
}
