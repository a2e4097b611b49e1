/*
 * Holds one user-action analytics event, such as a flight search or confirmation; each field is
 * nullable and defaults to null, so callers set only what applies.
 */
package com.ixrerex.droid.easyjet.data.model.analytics

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel

data class ActionAnalyticsRequest (
    val eventType: AnalyticsEventType? = null,
    val originAirport: String? = null,
    val destinationAirport: String? = null,
    val numberOfTravellers: String? = null,
    val departureDate: String? = null,
    val returnDate: String? = null,
    val reasonForTravel: ReasonForTravel? = null,
    val eventTime: String? = null,
    val purchaseAmount: String? = null,
    val purchaseCurrency: String? = null
)
