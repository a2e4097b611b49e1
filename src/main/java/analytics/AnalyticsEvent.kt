package analytics

/**
 * An analytics event: its name and the values sent with it.
 */
open class AnalyticsEvent @JvmOverloads constructor(
    val eventName: String,
    val parameters: Map<String, String> = emptyMap(),
)

/** An event of a category (e.g. "Navigation bar") with the label of what was chosen. */
class AnalyticsEvent3(category: String, label: String) : AnalyticsEvent(category, mapOf("label" to label))

/** A screen shown: its name for the reports and the class that shows it. */
class ScreenViewEvent(screenName: String, screenClass: String) :
    AnalyticsEvent("screen_view", mapOf("screen_name" to screenName, "screen_class" to screenClass))
