/*
 * Declares the three roles of the boarding pass screen. The view shows passes or errors. The
 * presenter downloads a pass and chooses message string resources. The interactor sorts a pass
 * into gate-close and hold-luggage conditions.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

import com.ixrerex.easyjet.domain.values.GateCloseCondition
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails

interface BoardingPassContract {
    interface View {
        /**
         * Gets the index and pass to show along with the full list. The annotation keeps the
         * element type free of wildcards when the method is seen from Java.
         */
        fun loadBoardingPasses(index: Int, boardingPass: BoardingPass?, boardingPasses: List<@JvmSuppressWildcards BoardingPass>)
        fun showErrorMessage(message: String)
        /**
         * Takes a string resource id, not literal text.
         */
        fun showErrorMessage(errorString: Int)
    }

    interface Presenter {
        fun onDestroy()
        fun getCloseGateMessageResourceIds(boardingPass: BoardingPass): IntArray?
        fun getHoldLuggageMessageResourceId(boardingPass: BoardingPass): Int
        fun downloadBoardingPass(username: String, boardingPass: BoardingPass, index: Int, passenger: Passenger, flight: Flight, guestBooking: Boolean, passengerContactDetails: CapturedContactDetails?)
    }

    interface Interactor {
        fun getGateCloseCondition(boardingPass: BoardingPass?): GateCloseCondition?
        fun getHoldLuggageCondition(boardingPass: BoardingPass?): HoldLuggageCondition?
    }
}
