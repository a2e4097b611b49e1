/*
 * Names each Realm class and its fields as string constants, grouped by class, so the schema can
 * be addressed by name.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

/**
 * Each value must match its class or property exactly, so renaming a property without changing its
 * constant breaks any lookup by name.
 */
const val SCHEMA_AIRPORT_LIST = "AirportListDataDb"
const val AIRPORTLIST = "airports"
const val AIRPORTLIST_CHECKINS = "checkins"
const val AIRPORTLIST_CONNECTIONS = "connections"
const val AIRPORTLIST_DEFAULTCOUNTRYCODE = "defaultCountryCode"
const val AIRPORTLIST_HASH = "hash"
const val AIRPORTLIST_KEY = "key"
const val AIRPORTLIST_LASTUPDATED = "lastUpdated"
const val AIRPORTLIST_ORIGINS = "origins"
const val AIRPORTLIST_REVERSEDCONNECTIONS = "reversedConnections"
/**
 * These worldwide names use the AIRPORT_ prefix but belong to AirportListDataDb.
 */
const val AIRPORT_WORLDWIDE_CONNECTIONS = "worldwideConnections"
const val AIRPORT_WORLDWIDE_REVERSED_CONNECTIONS = "worldwideReversedConnections"
const val AIRPORT_WORLDWIDE_ORIGINS = "worldwideOrigins"

/**
 * Both connection classes use the same key and value field pair.
 */
const val SCHEMA_CONNECTIONS = "Connections"
const val CONNECTIONS_KEY = "key"
const val CONNECTIONS_VALUE = "value"

const val SCHEMA_REVERSEDCONNECTIONS = "ReversedConnections"
const val REVERSECONNECTIONS_KEY = "key"
const val REVERSECONNECTIONS_VALUE = "value"

/**
 * These nine names match AirportDb's nine properties one for one.
 */
const val SCHEMA_AIRPORT = "AirportDb"
const val AIRPORT_KEY = "key"
const val AIRPORT_IATA = "iata"
const val AIRPORT_LAT = "lat"
const val AIRPORT_LNG = "lng"
const val AIRPORT_NAME = "name"
const val AIRPORT_CITY = "city"
const val AIRPORT_COUNTRY = "country"
const val AIRPORT_AIRPORTCHECKINSUPPORTTYPE = "airportCheckInSupportType"
const val AIRPORT_TIMEZONE = "timezone"

const val SCHEMA_COUNTRY = "CountryDb"
const val COUNTRY = "country"
const val COUNTRYCODE = "countryCode"
const val COUNTRY_CODE = "code"
const val COUNTRY_PHONECODE = "phoneCode"
const val COUNTRY_NAME = "name"
const val COUNTRY_ISO3CODE = "iso3Code"
const val COUNTRY_TRANSLATIONHOLDER = "translationHolder"

const val SCHEMA_CITY = "CityDb"
const val CITY_ID = "id"
const val CITY_NAME = "name"
