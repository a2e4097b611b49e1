/*
 * Holds a booking-options request: equipment selections as string-to-count maps, a baggage number,
 * seat map details and baggage entries, plus whatever GenericCredentialRequestModel supplies.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

/**
 * Collections start as empty mutable instances but stay nullable, so readers must still
 * null-check.
 */
data class EJBookingOptionsForm(
        var largeSportEquipment: MutableMap<String, Int>? = mutableMapOf(),
        var smallSportEquipment: MutableMap<String, Int>? = mutableMapOf(),
        var baggage: Int = 0,
        var postBookingSmallSportsEquipmentSelection: MutableMap<String,Int>? = mutableMapOf(),
        var postBookingLargeSportsEquipmentSelection: MutableMap<String,Int>? = mutableMapOf(),
        var seatMapDetailsForm: SeatMapDetailsForm? = null,
        var baggageEntry : MutableList<EJBaggageOptionEntry>? = mutableListOf()
): GenericCredentialRequestModel()
