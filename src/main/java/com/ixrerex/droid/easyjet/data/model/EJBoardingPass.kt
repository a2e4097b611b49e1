/*
 * Holds one boarding pass's values in a mutable data class. Every property has a default, so an
 * instance can be created empty and filled in one field at a time.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Equality, hashCode and copy cover all nineteen properties. inFlightVouchers starts as an empty
 * list but can still be set to null.
 */
data class EJBoardingPass(
        var boardingPass: BoardingPass? = null,
        var isFlexi: Boolean = false,
        var boardingPassNumber: String = "",
        var boardingQueue: String = "",
        var gateClose: Time? = null,
        var departureTime: Time? = null,
        var seatNumber: String = "",
        var seatBand: String = "",
        var boardingDoor: BoardingDoor? = null,
        var seatPurchaseType: SeatPurchaseType? = null,
        var accompanyingPassenger: Passenger? = null,
        var holdLuggage: Boolean = false,
        var boardingType: EJBoardingType? = null,
        var isFastTrack: Boolean = false,
        var hasSpecialAssistance: Boolean = false,
        var numberOfHoldLuggage: Int = 0,
        var inFlightVouchers: List<EJInFlightVoucher>? = ArrayList(),
        var androidJwt: String = "",
        var androidJwtUrlPrefix: String = ""
) : BaseData
