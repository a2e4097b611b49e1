/*
 * Mutable data class that groups a component's flights, hotels and transfers with its dates, stop
 * count, transit time, order map, info text and international flag.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.data.model.holiday.Hotel
import com.ixrerex.droid.easyjet.data.model.holiday.Transfer

/**
 * Every property has a default, so the class can be built with no arguments and filled in later.
 */
data class AirComponent(

    var flights: MutableList<Flight>? = mutableListOf(),

    var hotels: List<Hotel>? = emptyList(),

    var transfers: List<Transfer>? = emptyList(),

    var departureDate: DateTime? = null,

    var arrivalDate: DateTime? = null,

    var numberOfStops: Int = 0,

    var transitTime: Period? = null,

    var order: MutableMap<String, Int>? = mutableMapOf(),

    var info: TextList? = null,

    var international: Boolean = false

) : BaseData
