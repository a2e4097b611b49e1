package ik

import analytics.AnalyticsEvent

/** An error shown to the user: what kind it is (e.g. "CMC Password error") and the message shown. */
class ErrorAnalyticsEvent(description: String, message: String) :
    AnalyticsEvent("error", mapOf("description" to description, "message" to message))
