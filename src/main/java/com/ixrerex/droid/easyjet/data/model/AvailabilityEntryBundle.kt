/*
 * Groups availability entries under a date with a sequence and an optional current flight.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight

/**
 * sequence has no default, and date cannot be reassigned once built.
 */
data class AvailabilityEntryBundle(
    var availabilityEntry: MutableList<AvailabilityEntry>? = ArrayList(),
    val date: Date? = null,
    var sequence: Int,
    var currentFlight: CurrentFlight? = null,
) : BaseData
