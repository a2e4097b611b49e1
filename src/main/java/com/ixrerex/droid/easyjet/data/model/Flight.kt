/*
 * Holds one flight's route, times, carrier, terminals, statuses, legs and disruption details as a
 * mutable BaseData record. Every property has a default, so an empty instance can be built and
 * filled in later.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Generated equality covers every constructor property, including the contents of legs. The three
 * disruption fields are nullable yet start as empty strings, so readers must handle both cases.
 */
data class Flight(
        var route: Route? = null,
        var departureDate: DateTime? = null,
        var arrivalDate: DateTime? = null,
        var number: String = "",
        var carrier: Carrier? = null,
        var checkInStatus: CheckInStatus? = null,
        var flightStatus: FlightStatus? = null,
        var refundPending: Boolean = false,
        var departureTerminal: String = "",
        var arrivalTerminal: String = "",
        var govtApproval: Boolean = false,
        var legs: MutableList<Leg>? = ArrayList(),
        var info: TextList? = null,
        var international: Boolean = false,
        var arrivalTerminalCode: String = "",
        var departureTerminalCode: String = "",

        var disruptionCode: String? = "",
        var disruptionDescription: String? = "",
        var disruptionManagementExpiry: String? = ""
) : BaseData
