/*
 * Mutable request holding nullable booking, surname, passenger and flight fields; guest check-in
 * defaults to false.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJBoardingPassRecallForm(
    var pnr: Pnr? = null,
    var lastName: String? = null,
    var passenger: Passenger? = null,
    var flight: Flight? = null,
    var guestCheckin: Boolean = false
) : BaseData
