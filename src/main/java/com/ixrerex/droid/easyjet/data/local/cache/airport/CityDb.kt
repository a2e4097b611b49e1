/*
 * Stored form of a city, whose country field links to a CountryDb row.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import io.realm.RealmObject

open class CityDb : RealmObject() {
    var name: String? = null
    var id: String? = null
    var countryCode: String? = null
    var country: CountryDb? = null
}
