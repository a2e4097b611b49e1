/*
 * Holds nullable lists of Reservation and CompletedReservation entries, each starting empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class ViewBookingsPO(
    var reservations: MutableList<Reservation>? = mutableListOf(),
    var completeReservations: MutableList<CompletedReservation>? = mutableListOf()
) : BaseData
