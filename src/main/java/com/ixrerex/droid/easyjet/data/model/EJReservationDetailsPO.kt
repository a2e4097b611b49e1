package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.data.model.payment.ExternalAncillary

/**
 * Class holds [apisRoute] which is true when its for APIS flights.
 */
data class EJReservationDetailsPO(
    var tReservationDetailsPO: ReservationDetailsPO? = null,
    var apisRoute: Boolean = false,
    var isFlexiRoute: Boolean = false,
    var worldwide: Boolean = false,
    var reasonForTravel: String = "",
    var availableAncillaries: Map<String, Boolean>? = LinkedHashMap(),
    var bookingCategory: BookingCategory? = null,
    val externalAncillaries: List<ExternalAncillary>? = null
) : BaseData
