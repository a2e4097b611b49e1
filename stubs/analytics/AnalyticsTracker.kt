/*
 * Stand-in for the car hire SDK's analytics tracker library (its events tracker), which no registry
 * serves: this only keeps whether tracking is on, which the SDK's config
 * decides (ConfigUseCase), and sends nothing.
 */
package analytics

open class AnalyticsTracker {
    var isTrackingEnabled: Boolean = false
        private set

    fun setTrackingEnabled(enabled: Boolean) {
        isTrackingEnabled = enabled
    }

    /** Takes an event or a screen view; nothing is sent. */
    fun track(event: AnalyticsEvent) {}

    /** Takes an event sent under its own schema; nothing is sent. */
    fun trackSelfDescribing(event: SelfDescribingEvent) {}

    /** Takes an event of a category, action and label; nothing is sent. */
    fun trackEvent(event: AnalyticsEvent) {}

    /** Takes an event sent under its own schema; nothing is sent. */
    fun trackSelfEvent(event: AnalyticsEvent) {}

    /** Takes an event sent under its own schema; nothing is sent. */
    fun sendEvent(event: AnalyticsEvent) {}

    /** Takes a page action; nothing is sent. */
    fun sendPageAction(event: AnalyticsEvent) {}
}
