/*
 * Converts the airport list between its stored Realm form and the in-memory EJAirportData model,
 * in both directions. mapFromDb turns Realm lists and Connections or ReversedConnections rows into
 * mutable lists and insertion-ordered maps, and replaces null scalars with empty strings or zero.
 * mapToDb rebuilds CountryDb, CityDb, AirportDb and key/value rows from the model. Check-in
 * support type is stored as the enum constant name. Each save stamps a fresh random key and the
 * current time, so those two values do not survive a round trip.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import com.ixrerex.droid.easyjet.data.model.Airport
import com.ixrerex.droid.easyjet.data.model.AirportCheckInSupportType
import com.ixrerex.droid.easyjet.data.model.EJAirportData
import com.ixrerex.droid.easyjet.data.model.Location
import io.realm.RealmList
import java.util.UUID
import org.joda.time.DateTime

/**
 * Every null collection in the stored snapshot becomes an empty one, so callers never get null
 * lists or maps. Map entries follow the stored order, and when a key repeats, the last entry wins.
 */
internal fun AirportListDataDb.mapFromDb(): EJAirportData {
    // In origins, worldwideOrigins and checkins, a null list becomes an empty one, but a null
    // element fails the !! check and throws NullPointerException.
    return EJAirportData(
        // Entries without a key are not kept
        airports = LinkedHashMap<String, Airport>().apply {
            airports?.forEach { airportDb ->
                val airportCountry = airportDb.country?.run {
                    Location.Country(
                        code = code ?: "",
                        name = name ?: "",
                        phoneCode = phoneCode ?: 0,
                        iso3Code = iso3Code ?: "",
                        translatedName = Location.TranslationHolder(translationHolder)
                    )
                }
                val airportCity = airportDb.city?.run {
                    Location.City(
                        name = name ?: "",
                        id = id ?: "",
                        countryCode = countryCode ?: "",
                        country = airportCountry
                    )
                }
                // DEFAULT is used only when the stored value is null. A non-null string that
                // matches no enum constant makes valueOf throw IllegalArgumentException, which
                // aborts the whole mapping.
                val checkInSupportType = airportDb.airportCheckInSupportType?.let {
                    AirportCheckInSupportType.valueOf(
                        it.toString()
                    )
                }
                    ?: AirportCheckInSupportType.DEFAULT
                airportDb.key?.let { key ->
                    put(
                        key,
                        airportDb.run {
                            // mapToDb never stores isFavourite, so every airport read back starts
                            // as not favourite. A null lat or lng becomes 0, and a null timezone
                            // becomes an empty string.
                            Airport(
                                iata = iata,
                                name = name,
                                city = airportCity,
                                country = airportCountry,
                                lat = lat ?: 0,
                                lng = lng ?: 0,
                                timezone = timezone ?: "",
                                airportCheckInSupportType = checkInSupportType,
                                isFavourite = false
                            )
                        }
                    )
                }
            }
        },
        origins = origins?.map { it!! }.orEmpty().toMutableList(),
        worldwideOrigins = worldwideOrigins?.map { it!! }.orEmpty().toMutableList(),
        checkins = checkins?.map { it!! }.orEmpty().toMutableList(),
        connections = LinkedHashMap<String, MutableList<String>>().apply {
            // Rows with a null key are skipped, and a null value list becomes an empty list. The
            // three connection maps below follow the same rule.
            connections?.forEach { connection ->
                val values = connection.value?.map { it!! }.orEmpty().toMutableList()
                connection.key?.let { put(it, values) }
            }
        },
        worldwideConnections = LinkedHashMap<String, MutableList<String>>().apply {
            worldwideConnections?.forEach { connection ->
                val values = connection.value?.map { it!! }.orEmpty().toMutableList()
                connection.key?.let { put(it, values) }
            }
        },
        reversedConnections = LinkedHashMap<String, MutableList<String>>().apply {
            reversedConnections?.forEach { connection ->
                val values = connection.value?.map { it!! }.orEmpty().toMutableList()
                connection.key?.let { put(it, values) }
            }
        },
        worldwideReversedConnections = LinkedHashMap<String, MutableList<String>>().apply {
            worldwideReversedConnections?.forEach { connection ->
                val values = connection.value?.map { it!! }.orEmpty().toMutableList()
                connection.key?.let { put(it, values) }
            }
        },
        hash = hash ?: "",
        defaultCountryCode = defaultCountryCode ?: "",
        lastUpdated = lastUpdated
    )
}

internal fun EJAirportData.mapToDb(): AirportListDataDb {
    // Airports are written in the source map's iteration order. With a LinkedHashMap like the one
    // mapFromDb builds, that order survives a round trip.
    val airports = RealmList<AirportDb>()
    this.airports?.map {
        // The inner it shadows the map entry and refers to the Country. The same CountryDb is
        // attached to both the city and the airport.
        val countryDb = it.value.country?.let {
            CountryDb().apply {
                code = it.code
                name = it.name
                phoneCode = it.phoneCode
                iso3Code = it.iso3Code
                // Only the translation holder's defaultValue is stored, and mapFromDb passes this
                // string back into the TranslationHolder constructor.
                translationHolder = it.translatedName?.defaultValue
            }
        }
        val cityDb = it.value.city?.let {
            CityDb().apply {
                name = it.name
                id = it.id
                countryCode = it.countryCode
                country = countryDb
            }
        }
        airports.add(AirportDb().apply {
            key = it.key
            iata = it.value.iata
            name = it.value.name
            city = cityDb
            country = countryDb
            lat = it.value.lat
            lng = it.value.lng
            timezone = it.value.timezone
            // The name is stored so that mapFromDb can read it back with valueOf. A null type is
            // stored as null and reads back as DEFAULT.
            airportCheckInSupportType = it.value.airportCheckInSupportType?.name
        })
    }


    val origins = RealmList<String>()
    this.origins?.map {
        origins.add(it)
    }

    val worldwideOrigins = RealmList<String>()
    this.worldwideOrigins?.map {
        worldwideOrigins.add(it)
    }

    val checkins = RealmList<String>()
    this.checkins?.map {
        checkins.add(it)
    }
    // Each map entry becomes one Connections row holding the key and a copy of its string list.
    // The reversed maps below use ReversedConnections rows in the same way.
    val connections = RealmList<Connections>()
    this.connections?.map {
        val stringList = RealmList<String>()
        it.value.map {
            stringList.add(it)
        }
        val connection = Connections()
        connection.key = it.key
        connection.value = stringList
        connections.add(connection)
    }

    val worldwideConnections = RealmList<Connections>()
    this.worldwideConnections?.map {
        val stringRealmList = RealmList<String>()
        it.value.map {
            stringRealmList.add(it)
        }
        val connection = Connections()
        connection.key = it.key
        connection.value = stringRealmList
        worldwideConnections.add(connection)
    }

    val reversedConnections = RealmList<ReversedConnections>()
    this.reversedConnections?.map {
        val stringRealmList = RealmList<String>()
        it.value.map {
            stringRealmList.add(it)
        }
        val reversedConnection = ReversedConnections()
        reversedConnection.key = it.key
        reversedConnection.value = stringRealmList
        reversedConnections.add(reversedConnection)
    }
    val worldwideReversedConnections = RealmList<ReversedConnections>()
    this.worldwideReversedConnections?.map {
        val stringRealmList = RealmList<String>()
        it.value.map {
            stringRealmList.add(it)
        }
        val reversedConnection = ReversedConnections()
        reversedConnection.key = it.key
        reversedConnection.value = stringRealmList
        worldwideReversedConnections.add(reversedConnection)
    }
    return AirportListDataDb().apply {
        // A new random key is generated on every call, so two saves of the same data produce rows
        // with different keys.
        key = UUID.randomUUID().toString()
        this.airports = airports
        this.origins = origins
        this.worldwideOrigins = worldwideOrigins
        this.checkins = checkins
        this.connections = connections
        this.worldwideConnections = worldwideConnections
        this.reversedConnections = reversedConnections
        this.worldwideReversedConnections = worldwideReversedConnections
        hash = this@mapToDb.hash
        defaultCountryCode = this@mapToDb.defaultCountryCode
        // This records the moment of mapping; the model's own lastUpdated value is ignored.
        lastUpdated = DateTime.now().toDate()
    }
}
