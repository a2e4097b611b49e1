/*
 * Holds the settings of an availability request in one mutable data class whose fields all have
 * defaults, so an empty form can be built and then filled in.
 */
package com.ixrerex.droid.easyjet.data.model

import java.util.ArrayList

/**
 * Generated equals, hashCode and copy cover all nineteen fields, and the two list fields start as
 * empty lists rather than null.
 */
data class EJAvailabilityForm(
    var route: Route? = null,
    var departureDate: Date? = null,
    var returnDate: Date? = null,
    var numAdults: Int = 0,
    var numChildren: Int = 0,
    var childrenAges: List<Int>? = ArrayList(),
    var numInfants: Int = 0,
    var returnTrip: Boolean = false,
    var useConnectionFlights: Boolean = false,
    var preferredCarrier: Carrier? = null,
    var cabinClass: String = "",
    var specialAssistance: Boolean = false,
    var childAssistance: Boolean = false,
    var flexibleDates: Boolean = false,
    var currencies: List<String>? = ArrayList(),
    var cardType: CardType? = null,
    var numChildrenBandA: Int = 0,
    var numChildrenBandB: Int = 0,
    var addCardFee: Boolean = false
) : BaseData
