@file:JvmName("AirportManagerKt")

package com.ixrerex.droid.easyjet.data.local.manager

// Airport coordinates are stored in millionths of a degree
const val CONVERSION_FACTOR = 1e6
/**
 * Passed as the timeout to requestLocationUpdates in getNearestAirport.
 */
const val TIMEOUT_LOCATION_TRACKING = 1000L
