/*
 * Holds a flight's status text and numeric code together with scheduled, actual and estimated
 * departure and arrival times and a last-updated time.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Every property is mutable and has a default (times null, statusCode 0), so an instance can be
 * built with no arguments and filled in later.
 */
data class FlightStatus(var status: String = "",
                        var scheduledDepartureTime: DateTime? = null,
                        var scheduledArrivalTime: DateTime? = null,
                        var actualDepartureTime: DateTime? = null,
                        var actualArrivalTime: DateTime? = null,
                        var estimatedDepartureTime: DateTime? = null,
                        var estimatedArrivalTime: DateTime? = null,
                        var lastUpdated: DateTime? = null,
                        var statusCode: Int = 0): BaseData
