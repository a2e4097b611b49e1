/*
 * Holds one date's entries plus flags and dates for stepping to the previous or next day.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class AvailabilityEntryList(
    var date: Date? = null,

    var prevDayAllowed: Boolean = false,

    var nextDayAllowed: Boolean = false,

    var lowerFareClass: FareClass? = null,

    var entries: MutableList<AvailabilityEntry>? = ArrayList(),

    var prevDate: Date? = null,

    var nextDate: Date? = null
) : BaseData
