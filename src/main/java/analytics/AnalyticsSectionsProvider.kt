package analytics

/** The sections a new analytics session starts with: every section of the booking funnel. */
object AnalyticsSectionsProvider {
    fun sections(): List<AnalyticsSection> = AnalyticsSection.values().toList()
}
