package analytics

/** A step of the AR cabin bag sizer (e.g. "Opened", "Scan Completed", "Upsell"), by its name. */
class ArActionAnalyticsEvent(action: String) :
    AnalyticsEvent("ar_bag_sizer_action", mapOf("screen_name" to "AR Cabin Bag Sizer", "action" to action))
