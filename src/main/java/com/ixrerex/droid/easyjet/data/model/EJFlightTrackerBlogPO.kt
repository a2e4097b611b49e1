/*
 * Groups EJFlightTrackerBlogEntry items under a flight number, date and event header, and the
 * entry list may be null.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJFlightTrackerBlogPO(
    var flightNumber: String? = null,
    var date: Date? = null,
    var eventHeader: String? = null,
    var blogEntries: List<EJFlightTrackerBlogEntry>? = null
) : BaseData
