/*
 * Defines the three roles of the seat selection screen. The View renders flights, prices, buttons,
 * popups and car hire, and handles navigation. The Interactor loads, clears and saves seat map
 * data, reporting back only through success and error callbacks. The Presenter receives user
 * clicks, screen results and car hire events, and drives both the View and the Interactor. The
 * Presenter is handed Disposables through addSubscriptionsToClear and has an onDestroy, so the
 * subscriptions it holds can be released when the screen ends.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.data.model.SeatMapDetailsForm
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import io.reactivex.disposables.Disposable
import analytics.AnalyticsSection

class SeatSelectionContract {

    interface Presenter {

        fun getInitialData()

        fun onConfirmSkipButtonClick()

        fun onSkipButtonClick()

        fun onContinueButtonClick()

        fun onReserveSeatsNagPopupClick()

        /**
         * The View's openChangeSeatScreen takes only the passenger position, not the component
         * index.
         */
        fun onChangeSeatButtonClick(paxPosition: Int, compIdx: Int)

        fun onSelectSeatButtonClick(compIdx: Int)

        fun onBackPressed()

        fun onSeatSelectionUpdated(requestCode: Int, resultCode: Int)

        fun onCarRemoved()

        fun onInPathCarSelected(carHireSession: CarHireSession?)

        fun addSubscriptionsToClear(subscriptions: List<Disposable>)

        /**
         * The passengers list may be null. The assignment list is mutable, so it can be filled in
         * place.
         */
        fun populatePassengers(passengers: List<Passenger>?, passengerSeatAssignments: MutableList<PassengerSeatAssignment>)

        fun onDestroy()

        fun onCarHireSkipped()

        fun onNewFareOptionsDeclined()

        fun removeSelectionsFor(sections: List<AnalyticsSection>)

        /** The booking's fare bundle name (empty when the booking has no fare benefits). */
        fun bundleName(): String

    }

    /**
     * None of these methods returns a value; each outcome arrives through a callback, and every
     * failure is delivered as a Throwable.
     */
    interface Interactor {

        fun clearSeats(
            onSeatsCleared: () -> Unit,
            onError: (throwable: Throwable) -> Unit
        )

        fun getEJSeatMapDetailsPO(
            onSuccess: (ejSeatMapDetailsPO: EJSeatMapDetailsPO) -> Unit,
            onError: (throwable: Throwable) -> Unit
        )

        /**
         * Has the same callback shape as getEJSeatMapDetailsPO, with an extra credit-market flag.
         */
        fun getModifyEJSeatMapDetails(
            isCreditMarket: Boolean,
            onSuccess: (ejSeatMapDetailsPO: EJSeatMapDetailsPO) -> Unit,
            onError: (throwable: Throwable) -> Unit
        )

        /**
         * The form parameter is nullable.
         */
        fun updateSeatmapDetails(
            form: SeatMapDetailsForm?,
            onSuccess: () -> Unit,
            onFailure: (throwable: Throwable) -> Unit
        )
    }

    interface View {

        fun populateFlightSection(isChangeFlow: Boolean,
                                  componentSeatAssignments: List<AirComponentSeatAssignment>
        )

        fun showLoading()

        fun dismissLoading()

        fun showSkipButton()

        fun showContinueButton()

        fun clearFlightSection()

        fun showTotalPrice(totalPrice: String)

        fun openSeatSelectionScreen(nextScreenMap: Boolean?)

        fun openChangeSeatScreen(paxPosition: Int)

        fun hideAtolView()

        fun showAtolView()

        /**
         * Receives two of the three flags that NagPopupPresenter takes; the cabin bag policy flag
         * is not part of this call.
         */
        fun showNagPopup(flexi: Boolean, hasChildOrInfant: Boolean)

        fun showEasyJetPlusCard(onCardClicked: () -> Unit)

        fun trackSkipReserveSeat()

        fun trackReserveSeatFromNagPopup()

        /**
         * Every argument except the seat assignments is nullable.
         */
        fun logToGASeatsAtCheckout(
            componentSeatAssignments: List<AirComponentSeatAssignment>,
            originAirport: String?,
            destinationAirport: String?,
            flightReservationComponents: List<AirComponent?>?,
            currency: String?
        )

        fun hideContinueButtonContainer()

        fun showContinueButtonContainer()

        fun navigateToMyFlights()

        fun navigateFlightSearch()

        fun continueWithClearedSeats(isLoggedIn: Boolean)

        fun finish()

        fun navigateToNextScreenWithUpdatedSeats(isLoggedIn: Boolean)

        fun showContent()

        fun goHomeWithErrorMessage()

        fun showSubmitSeatsError(error: String)

        /**
         * The callback is run only from the dialog's positive button.
         */
        fun showNotAllSeatsSelectedDialog(onPositiveButtonClick: () -> Unit)

        fun scrollToTop()

        fun finishWithUpdatedSeats()

        fun showEJPlusInfo()

        fun showCarHireError()

        fun updateCarHireView(carSummary: CarHireSummary)

        fun showCarHireView()

    }

}
