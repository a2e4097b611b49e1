/*
 * Holds airport data: airports keyed by string, origin and check-in lists, forward and reversed
 * connection maps for regular and worldwide routes, and a hash, default country code and update
 * date.
 */
package com.ixrerex.droid.easyjet.data.model

import java.util.Date

/**
 * Collections default to new empty mutable instances but remain nullable, so callers must handle
 * null; as a data class, equality covers all eleven properties, lastUpdated included.
 */
data class EJAirportData(
    var airports: MutableMap<String, Airport>? = mutableMapOf(),
    var origins: MutableList<String>? = mutableListOf(),
    var reversedConnections: MutableMap<String, MutableList<String>>? = mutableMapOf(),
    var connections: MutableMap<String, MutableList<String>>? = mutableMapOf(),
    var checkins: MutableList<String>? = mutableListOf(),
    var worldwideOrigins: MutableList<String>? = mutableListOf(),
    var worldwideConnections: MutableMap<String, MutableList<String>>? = mutableMapOf(),
    var worldwideReversedConnections: MutableMap<String, MutableList<String>>? = mutableMapOf(),
    var hash: String = "",
    var defaultCountryCode: String = "",
    var lastUpdated: Date? = null
) : BaseData
