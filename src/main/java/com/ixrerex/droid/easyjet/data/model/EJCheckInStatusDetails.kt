/*
 * Holds a check-in status, its message line and a boarding-pass limit that defaults to zero.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJCheckInStatusDetails (
    var passengerCheckInStatus: PassengerCheckInStatus? = null,
    var checkInStatusMessage: TextLine? = null,
    var maxNumberOfBoardingPasses: Int = 0
) : BaseData
