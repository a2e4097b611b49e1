/*
 * Turns a tracker blog into update items; a null entry list gives an empty list, and null texts or
 * ages become empty strings.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository

import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerBlogPO

class FlightUpdatesMapper {
    companion object {
        @JvmStatic
        fun map (blogPo: EJFlightTrackerBlogPO) : List<FlightUpdatesItem> =
            blogPo.blogEntries?.
                map { FlightUpdatesItem(it.blogText?:"", it.createdAgo?:"") }
                ?: emptyList()
    }
}
