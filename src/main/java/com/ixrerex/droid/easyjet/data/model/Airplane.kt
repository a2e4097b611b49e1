/*
 * Holds a plane type with one seat grid plus a mutable list of compartment grids.
 */
package com.ixrerex.droid.easyjet.data.model

data class Airplane(

    var planeType: String = "",

    var seatGrid: SeatGrid? = null,

    var compartments: MutableList<SeatGrid>? = mutableListOf()

) : BaseData
