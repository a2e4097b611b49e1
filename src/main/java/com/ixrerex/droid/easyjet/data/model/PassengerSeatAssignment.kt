/*
 * Pairs an optional Passenger and Seat with integer paxId and flightId.
 */
package com.ixrerex.droid.easyjet.data.model

data class PassengerSeatAssignment(
    var paxId: Int = 0,
    var passenger: Passenger? = null,
    var seat: Seat? = null,
    var flightId: Int = 0
) : BaseData
