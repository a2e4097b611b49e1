/*
 * Groups the trip, leg and segment filter lists from JSON. Any list may be null, and
 * segmentFilters is null when not passed.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripQuery(

    @Expose @SerializedName("tripFilters")
    var tripFilters: List<SegmentFilter>?,

    @Expose @SerializedName("legFilters")
    var legFilters: List<LegFilter>?,

    @Expose @SerializedName("segmentFilters")
    var segmentFilters: List<SegmentFilter>? = null
)
