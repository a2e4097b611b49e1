/*
 * Pairs an optional passenger with an optional flight; both start as null.
 */
package com.ixrerex.droid.easyjet.data.model

data class CheckinPassengerSelectionForm(
    var passenger: Passenger? = null,
    var flight: Flight? = null
) : BaseData
