package ik

import analytics.AnalyticsEvent

/** A payment the shopper cancelled: the cancellation type (e.g. "CUSTOMER_CANCELLATION") and the reason shown. */
class AnalyticsCancelEvent(type: String, reason: String) :
    AnalyticsEvent("payment_cancel", mapOf("type" to type, "reason" to reason))
