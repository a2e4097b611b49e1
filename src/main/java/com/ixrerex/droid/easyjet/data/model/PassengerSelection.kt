/*
 * Holds paxIdx, compIdx and flightIdx as mutable integers defaulting to zero.
 */
package com.ixrerex.droid.easyjet.data.model

data class PassengerSelection(
    var paxIdx: Int = 0,
    var compIdx: Int = 0,
    var flightIdx: Int = 0
) : BaseData
