/*
 * Pairs boarding pass details with the passenger's check-in status for the return flight.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

data class BoardingPass(
  val boardingPass: BoardingPassInfo,
  val returnFlightCheckinStatus: PassengerCheckInStatus
)
