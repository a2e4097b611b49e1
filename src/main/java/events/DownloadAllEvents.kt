package events

import analytics.AnalyticsEvent

/** The check-in screen offered to download every boarding pass of a flight at once. */
object DownloadAllShownEvent : AnalyticsEvent("boarding_pass", mapOf("action" to "Download all shown"))

/** The download-all button was tapped. */
object DownloadAllClickedEvent : AnalyticsEvent("boarding_pass", mapOf("action" to "Download all clicked"))

/** A passenger row offered to download a boarding pass. */
object DownloadBoardingPassShownEvent : AnalyticsEvent("boarding_pass", mapOf("action" to "Download shown"))
