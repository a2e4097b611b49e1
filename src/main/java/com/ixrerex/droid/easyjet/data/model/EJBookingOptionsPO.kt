/*
 * Bundles a booking-options form with its descriptor, pricing, text lists by key, seat price lists
 * keyed by Int, baggage and sports equipment info, and availability flags, as BaseData.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Every flag defaults to false, and the form, descriptor and info objects default to null.
 */
data class EJBookingOptionsPO(
        var form: EJBookingOptionsForm? = null,
        var formDesc: FormDescriptor? = null,
        var pricing: Pricing? = null,
        var info: MutableMap<String, TextList>? = mutableMapOf(),
        var isFlexi: Boolean = false,
        var containsBossRoute: Boolean = false,
        var seatPriceInfo: MutableMap<Int,MutableList<EJSeatPriceInfo>>? = mutableMapOf(),
        var baggageInfo: EJBaggageInfo? = null,
        var sportsEquipmentInfo: EJSportsEquipmentInfo? = null,
        var ancillariesAvailable: Boolean = false,
        var seatSelectionAvailable: Boolean = false,
        var earlierFlight: Boolean = false
):BaseData
