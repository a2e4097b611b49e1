/*
 * Holds one cached airport as a Realm object, with optional city and country links and coordinates
 * stored as Int values.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import io.realm.RealmObject

/**
 * Realm entity for a single cached airport.
 */
open class AirportDb : RealmObject() {
    var key: String? = null
    var iata = ""
    var lat: Int?  = null
    var lng: Int?  = null
    var name = ""
    var city: CityDb?  = null
    var country: CountryDb?  = null
    var timezone: String? = ""
    var airportCheckInSupportType: String? = null
}
