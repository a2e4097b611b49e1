/*
 * Per-flight answer saying whether check-in-all is available for that flight number.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

class CheckInAllFlagResponse(val flightNumber: String, val checkInAllAvailable: Boolean) {

}
