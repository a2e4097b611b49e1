package analytics

/** A screen or item viewed: what was viewed (e.g. "View"). */
class ViewEvent(action: String) : AnalyticsEvent("view", mapOf("action" to action))
