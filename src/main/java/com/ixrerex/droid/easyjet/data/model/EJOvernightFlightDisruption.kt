/*
 * Records whether the flight named by flightId is disrupted; disrupted defaults to false.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJOvernightFlightDisruption(
    var flightId: String? = null,
    var disrupted: Boolean = false
) : BaseData
