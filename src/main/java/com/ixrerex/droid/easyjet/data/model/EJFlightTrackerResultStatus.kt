/*
 * Describes a tracker status by numeric id and aid, with summary, info and detail text and two
 * availability flags; numbers default to 0.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJFlightTrackerResultStatus(
    var id: Int = 0,
    var aid: Int = 0,
    var summary: String? = null,
    var info: String? = null,
    var detail: String? = null,
    var blogAvailable: Boolean = false,
    var flightWatcherAvailable: Boolean = false
) : BaseData
