/*
 * Keeps the passenger list that the assistance screens read and select from.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.model

class SsrSelectionModel {

    val passengers = mutableListOf<PassengerSsrModel>()

    fun initPassengersSsrSelection(passengerList: List<PassengerSsrModel>) {
        // Replaces the whole list rather than merging, so a second call drops the earlier
        // passengers.
        passengers.clear()
        passengers.addAll(passengerList)
    }

    /**
     * Returns the first passenger whose id matches. A null paxId never matches, because every
     * stored paxId is a non-null Int.
     */
    fun getPassenger(paxId: Int?): PassengerSsrModel? =
        passengers.find { it.paxId == paxId }
}
