/*
 * Stores one past flight search as a Realm object: origin and destination codes, travel dates,
 * creation time and passenger counts. Each record is keyed by a string primary key. The routeInfo
 * getter turns the stored strings into a Route of two Airports each time it is read, so it always
 * reflects the current field values.
 */
package com.ixrerex.droid.easyjet.data.model.booking

import com.ixrerex.droid.easyjet.data.model.Airport
import com.ixrerex.droid.easyjet.data.model.BaseData
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.Route

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date
import java.util.UUID

/**
 * Every constructor parameter has a default, so a no-argument constructor exists and each new
 * instance gets a fresh random UUID key unless one is passed. A bare search counts one adult, no
 * children and no infants.
 */
@SuppressWarnings("CustomClassNamingRule")
open class RecentSearch @SuppressWarnings("CustomClassNamingRule") constructor(
        @PrimaryKey @Required
        var key: String = UUID.randomUUID().toString(),
        var isReturnTrip: Boolean = false,
        var origin: String? = "",
        var originCountryIata: String? = "",
        var originCountryCode: String? = "",
        var destination: String? = "",
        var destinationCountryIata: String? = "",
        var destinationCountryCode: String? = "",
        var departureDate: Date? = null,
        var arrivalDate: Date? = null,
        var created: Date? = null,
        var numberOfAdults: Int = 1,
        var numberOfChildren: Int = 0,
        var numberOfInfants: Int = 0,
) : RealmObject(), BaseData {

        // Builds a route from the stored origin and destination; null values become "null"
        val routeInfo: Route
                get() {
                        // The origin airport takes originCountryIata first, then origin, with
                        // originCountryCode wrapped in Location.Country.
                        val from = Airport(
                                "$originCountryIata",
                                "$origin",
                                country = Location.Country("$originCountryCode")
                        )

                        // The destination airport is built in the same argument order from the
                        // destination fields.
                        val to = Airport(
                                "$destinationCountryIata",
                                "$destination",
                                country = Location.Country("$destinationCountryCode")
                        )
                        // A new Route is built on every access, so edits to the fields appear on
                        // the next read.
                        return Route(from, to)
                }
}
