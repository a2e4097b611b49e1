package analytics

/** A push notification opened: its title, subtitle and locale. */
class PushNotificationAnalyticsEvent(title: String, subtitle: String, locale: String) :
    AnalyticsEvent("push_notification", mapOf("title" to title, "subtitle" to subtitle, "locale" to locale))
