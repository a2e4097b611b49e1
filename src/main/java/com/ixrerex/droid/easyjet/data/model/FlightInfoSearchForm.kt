/*
 * Gathers the inputs of a flight information search as mutable fields; daysForward starts at zero
 * and the rest at null.
 */
package com.ixrerex.droid.easyjet.data.model

data class FlightInfoSearchForm(
        var route: Route? = null,
        var date: Date? = null,
        var flightNumber: String? = null,
        var carrierCode: String? = null,
        var daysForward: Int = 0,
        var filter: FlightInfoSearchFilter? = null,
        var mode: FlightInfoSearchMode? = null
) : BaseData
