/*
 * Pairs the component index compIdx, default 0, with a mutable list of passenger seat assignments.
 */
package com.ixrerex.droid.easyjet.data.model

data class AirComponentSeatAssignment(

    var compIdx: Int = 0,

    var passengers: MutableList<PassengerSeatAssignment>? = mutableListOf()

) : BaseData
