/*
 * Mutable holder tying a route to per-day availability lists and the selected entries.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Only cacheSize lacks a default, so every caller must pass it.
 */
data class AvailabilityDetailsPO(
    var route: Route? = null,
    var dayAvailability: MutableList<AvailabilityEntryList>? = ArrayList(),
    var selected: MutableList<AvailabilityEntry>? = ArrayList(),
    var cacheSize: Int,
    var cms: CmsTiles? = null,
    var isSearchChangeFlow: Boolean = false,
    var akamaiChallengeContext: String? = null
) : BaseData
