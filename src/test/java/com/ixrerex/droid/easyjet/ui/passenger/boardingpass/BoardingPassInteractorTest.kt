/*
 * Maps hand-built boarding passes to gate-close and hold-luggage conditions through
 * BoardingPassInteractor. Passes differ only in departure airport code, fast-track flag and
 * boarding queue. These three values choose between the from-LGW and from-any-airport variants of
 * each condition.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.easyjet.domain.values.GateCloseCondition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BoardingPassInteractorTest {

    private val interactor = BoardingPassInteractor()

    private fun pass(iata: String?, fastTrack: Boolean, queue: String = "") = BoardingPass().apply {
        departureIata = iata
        isFastTrack = fastTrack
        boardingQueue = queue
    }

    @Test
    fun gateAndBagMessagesDependOnFastTrackSpeedyBoardingAndGatwick() {
        // Lowercase "lgw" still matches LGW, and a null airport code falls to the any-airport
        // variant.
        assertEquals(GateCloseCondition.USING_FAST_TRACK_FROM_LGW_AIRPORT, interactor.getGateCloseCondition(pass("lgw", true)))
        assertEquals(GateCloseCondition.USING_FAST_TRACK_FROM_ANY_AIRPORT, interactor.getGateCloseCondition(pass("MAN", true)))
        assertEquals(GateCloseCondition.WITHOUT_FAST_TRACK_FROM_LGW_AIRPORT, interactor.getGateCloseCondition(pass("LGW", false)))
        assertEquals(GateCloseCondition.WITHOUT_FAST_TRACK_FROM_ANY_AIRPORT, interactor.getGateCloseCondition(pass(null, false)))
        // A fast-track pass from LGW with an empty queue still gets the without-speedy-boarding
        // condition. A MAN pass with queue "sb" gets the using-speedy-boarding one.
        assertEquals(HoldLuggageCondition.WITHOUT_SPEEDY_BOARDING_FROM_LGW_AIRPORT, interactor.getHoldLuggageCondition(pass("LGW", true)))
        assertEquals(HoldLuggageCondition.USING_SPEEDY_BOARDING_FROM_ANY_AIRPORT, interactor.getHoldLuggageCondition(pass("MAN", false, "sb")))
        // A null pass gives a null condition rather than an exception.
        assertNull(interactor.getGateCloseCondition(null))
    }
}
