package ik

import analytics.AnalyticsEvent

/** A payment's outcome: the way it was paid (e.g. "Credit card"), the outcome ("Failed") and the step ("3DS2"). */
class AnalyticsPaymentEvent(paymentMethod: String, status: String, label: String) :
    AnalyticsEvent("payment", mapOf("payment_method" to paymentMethod, "status" to status, "label" to label))
