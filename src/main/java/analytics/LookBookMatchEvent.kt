package analytics

/** The kind of match a Look&Book image search found, as its results screen reports it. */
class LookBookMatchEvent(result: String) : AnalyticsEvent("Look and Book", "Look&Book Results", result)
