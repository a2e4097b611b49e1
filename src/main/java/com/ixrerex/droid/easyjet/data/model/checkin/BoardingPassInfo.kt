/*
 * Holds everything needed to show one issued boarding pass. It wraps the BoardingPassIssued record
 * with seat, boarding queue and door, gate-close and departure times, baggage and extra-service
 * values.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.Time

/**
 * Being a data class, equals, hashCode and copy cover all nineteen properties. seatBand,
 * accompanyingPassenger, inFlightVouchers, androidJwt and androidJwtUrlPrefix may be null. Nothing
 * here ties numberOfHoldLuggage to the holdLuggage flag.
 */
data class BoardingPassInfo(
    val boardingPass: BoardingPassIssued,
    val isFlexi: Boolean,
    val boardingPassNumber: String,
    val boardingQueue: String,
    val gateClose: Time,
    val departureTime: Time,
    val seatNumber: String,
    val seatBand: String?,
    val boardingDoor: BoardingDoor,
    val seatPurchaseType: SeatPurchaseType,
    val accompanyingPassenger: Passenger?,
    val holdLuggage: Boolean,
    val boardingType: BoardingType,
    val isFastTrack: Boolean,
    val hasSpecialAssistance: Boolean,
    val numberOfHoldLuggage: Int,
    val inFlightVouchers: List<InFlightVoucher>?,
    val androidJwt: String?,
    val androidJwtUrlPrefix: String?
)
