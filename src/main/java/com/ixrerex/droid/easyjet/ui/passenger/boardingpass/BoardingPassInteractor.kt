package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.easyjet.domain.values.GateCloseCondition

/**
 * The boarding pass's fast-track and speedy-boarding flags with its departure airport, as a
 * message condition: LGW has its own variants, any other airport (or none) the ANY_AIRPORT ones.
 * No pass gives no condition.
 */
class BoardingPassInteractor : BoardingPassContract.Interactor {

    override fun getGateCloseCondition(boardingPass: BoardingPass?): GateCloseCondition? = boardingPass?.let {
        when {
            it.isFastTrack && isLgw(it) -> GateCloseCondition.USING_FAST_TRACK_FROM_LGW_AIRPORT
            it.isFastTrack -> GateCloseCondition.USING_FAST_TRACK_FROM_ANY_AIRPORT
            isLgw(it) -> GateCloseCondition.WITHOUT_FAST_TRACK_FROM_LGW_AIRPORT
            else -> GateCloseCondition.WITHOUT_FAST_TRACK_FROM_ANY_AIRPORT
        }
    }

    override fun getHoldLuggageCondition(boardingPass: BoardingPass?): HoldLuggageCondition? = boardingPass?.let {
        when {
            it.isSpeedyBoarding && isLgw(it) -> HoldLuggageCondition.USING_SPEEDY_BOARDING_FROM_LGW_AIRPORT
            it.isSpeedyBoarding -> HoldLuggageCondition.USING_SPEEDY_BOARDING_FROM_ANY_AIRPORT
            isLgw(it) -> HoldLuggageCondition.WITHOUT_SPEEDY_BOARDING_FROM_LGW_AIRPORT
            else -> HoldLuggageCondition.WITHOUT_SPEEDY_BOARDING_FROM_ANY_AIRPORT
        }
    }

    private fun isLgw(boardingPass: BoardingPass) = LGW_IATA_CODE.equals(boardingPass.departureIata, ignoreCase = true)

    private companion object {
        const val LGW_IATA_CODE = "LGW"
    }
}
