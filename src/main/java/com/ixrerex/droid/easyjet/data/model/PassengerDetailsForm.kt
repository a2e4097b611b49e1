/*
 * Carries a Passenger list, empty by default though nullable.
 */
package com.ixrerex.droid.easyjet.data.model

data class PassengerDetailsForm(
    var passengers: List<Passenger>? = ArrayList()
) : BaseData
