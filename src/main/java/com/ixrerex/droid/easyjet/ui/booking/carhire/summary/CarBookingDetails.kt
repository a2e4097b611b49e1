/*
 * Holds a car booking's pickup and drop-off location names and times, plus optional driver name
 * and reference.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

import java.io.Serializable

data class CarBookingDetails(
        val pickupLocationName: String,
        val dropOffLocationName: String,
        val pickupTime: String,
        val dropOffTime: String,
        val driverName: String? = null,
        val bookingReference: String? = null
) : Serializable
