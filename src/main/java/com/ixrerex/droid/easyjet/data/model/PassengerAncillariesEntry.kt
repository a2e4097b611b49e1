/*
 * Pairs a passenger with a list of string-keyed ancillary maps.
 */
package com.ixrerex.droid.easyjet.data.model

data class PassengerAncillariesEntry(
        var passenger: Passenger? = null,
        var ancillaries: MutableList<MutableMap<String, String>> = mutableListOf()) : BaseData {
}
