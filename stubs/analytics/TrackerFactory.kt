/*
 * Stand-in for the car hire SDK's analytics tracker library (its tracker factory), which no
 * registry serves: the tracker it creates sends nothing.
 */
package analytics

class TrackerFactory(private val configuration: TrackerConfiguration) {
    fun create(): AnalyticsTracker = AnalyticsTracker()
}
