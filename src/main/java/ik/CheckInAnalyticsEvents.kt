package ik

import analytics.AnalyticsEvent

/** Taps on the check-in screen. */
open class CheckInAnalyticsEvent(action: String) : AnalyticsEvent("check_in", mapOf("action" to action)) {
    companion object {
        /** A passenger row's download boarding pass button was tapped. */
        @JvmField
        val DOWNLOAD_BOARDING_PASS = CheckInAnalyticsEvent("Download boarding pass")
    }
}

/** The download-all choice was answered ("All flights" or "Just this flight"), in the app's language. */
class DownloadAllAnalyticsEvent(language: String, label: String) :
    AnalyticsEvent("boarding_pass", mapOf("action" to "Download all modal", "label" to label, "language" to language))

/** The download-all choice was shown, in the app's language. */
class DownloadAllModalAnalyticsEvent(language: String) :
    AnalyticsEvent("boarding_pass", mapOf("action" to "Download all modal shown", "language" to language))
