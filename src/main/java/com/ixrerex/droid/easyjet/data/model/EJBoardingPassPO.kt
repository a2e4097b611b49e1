/*
 * Pairs a boarding pass with a return check-in status; both start null.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJBoardingPassPO(
        var boardingPass: EJBoardingPass? = null,

        var returnFlightCheckinStatus: PassengerCheckInStatus? = null,
) : BaseData
