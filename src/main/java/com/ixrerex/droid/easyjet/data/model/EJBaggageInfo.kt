/*
 * Holds baggage limits per passenger type and per booking, a per-bag price and descriptive text.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class EJBaggageInfo(
    var maxBagsPerPax: Int = 0,
    var minBagsPerBooking: Int = 0,
    var maxBagsPerBooking: Int = 0,
    var pricePerBag: Currency? = null,
    var bagDescription: String = "",
    var baggageSize: String = "",
    var maxBagsPerAdult: Int = 0,
    var maxBagsPerInfant: Int = 0,
    var maxBagsPerChild: Int = 0,
    var baggageEntry: List<EJBaggageTypeEntry>? = ArrayList()
): BaseData
