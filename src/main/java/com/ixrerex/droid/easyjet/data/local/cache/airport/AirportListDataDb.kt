/*
 * Stores the whole airport list payload as one Realm object under a required primary key, with
 * lists of airports, code strings and connection records.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date

/**
 * DB version of EJAirportData.
 */
open class AirportListDataDb : RealmObject() {
    @PrimaryKey
    @Required
    var key = ""

    var airports: RealmList<AirportDb>?  = null
    var checkins: RealmList<String>?  = null
    var connections: RealmList<Connections>?  = null
    var defaultCountryCode: String?  = ""
    var hash: String?  = ""
    /**
     * The cache's validity check reads this date, and a null value makes the stored list count as
     * absent.
     */
    var lastUpdated: Date?  = null
    var origins: RealmList<String>?  = null
    var reversedConnections: RealmList<ReversedConnections>?  = null
    var worldwideConnections: RealmList<Connections>?  = null
    var worldwideReversedConnections: RealmList<ReversedConnections>?  = null
    var worldwideOrigins: RealmList<String>?  = null
}
