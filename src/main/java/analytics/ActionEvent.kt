package analytics

/** A user action on a screen, by its name (e.g. "API Document Retrieval"). */
class ActionEvent(action: String) : AnalyticsEvent("action", mapOf("action" to action))
