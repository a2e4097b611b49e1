/*
 * Runs the seat selection step, both while booking and when changing seats on an existing booking,
 * with isChangeFlow picking the path at each step. getInitialData loads a seat map through the
 * interactor, and handleSeatmapResponse stores it in bookingModel.seatMapDetails before the view
 * draws flights, price and buttons. Seats are picked on other screens, and onSeatSelectionUpdated
 * then re-reads the form components from bookingModel to redraw the sections and the total.
 * Continue, skip and back end in submit, clearSeats or finish. In the change flow submit only
 * copies the form onto bookingOptions, while in booking it posts the form through the interactor.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import android.app.Activity
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import analytics.AnalyticsSection

class SeatSelectionPresenter(
        private val view: SeatSelectionContract.View,
        private val interactor: SeatSelectionContract.Interactor,
        private val bookingModel: BookingModel,
        private val seatSelectionModel: SeatSelectionModel,
        private val userService: EJUserService,
        private val isChangeFlow: Boolean,
        private val seatSelectionHelper: SeatSelectionHelper = DefaultSeatSelectionHelper(bookingModel),
        private val seatSelectionCalculator: SeatSelectionPriceCalculator = DefaultSeatSelectionPriceCalculator()
) : SeatSelectionContract.Presenter {

    /**
     * Settable from outside. onSubmitSeatsError and handleSeatmapError both parse or process
     * failures through whichever handler is set here.
     */
    var errorHandler = ErrorHandler()
    private var skipDialogWasShown = false
    /**
     * Holds the Disposables handed in through addSubscriptionsToClear until onDestroy clears them.
     */
    private val subscriptions = CompositeDisposable()

    override fun addSubscriptionsToClear(subscriptions: List<Disposable>) {
        // The list is spread into addAll's vararg parameter.
        this.subscriptions.addAll(*subscriptions.toTypedArray())
    }

    /**
     * Each seat assignment without a passenger gets the booking's passenger at its paxId.
     */
    override fun populatePassengers(passengers: List<Passenger>?, passengerSeatAssignments: MutableList<PassengerSeatAssignment>) {
        passengerSeatAssignments.forEach { assignment ->
            if (assignment.passenger == null) {
                // paxId is used as an index into the booking's passengers. An index out of range,
                // or a null list, gives null, so the assignment keeps no passenger; for example,
                // paxId 3 with two passengers stays empty.
                assignment.passenger = passengers?.getOrNull(assignment.paxId)
            }
        }
    }

    override fun onDestroy() {
        // clear disposes every held subscription and, unlike dispose, leaves the container usable
        // for later additions.
        subscriptions.clear()
    }

    override fun getInitialData() {
        view.showLoading()
        when (isChangeFlow) {
            // Both loads report to the same two callbacks; only the change flow passes the credit
            // market flag.
            true -> interactor.getModifyEJSeatMapDetails(bookingModel.isCreditMarket, ::handleSeatmapResponse, ::handleSeatmapError)
            else -> interactor.getEJSeatMapDetailsPO(::handleSeatmapResponse, ::handleSeatmapError)
        }
    }

    override fun onChangeSeatButtonClick(paxPosition: Int, compIdx: Int) {
        // The component index is stored before the screen opens, and onSeatSelectionUpdated later
        // reads the result back from bookingModel.
        seatSelectionModel.setCompIdx(compIdx)
        view.openChangeSeatScreen(paxPosition)
    }

    override fun onSelectSeatButtonClick(compIdx: Int) {
        seatSelectionModel.setCompIdx(compIdx)
        view.openSeatSelectionScreen(false)
    }

    override fun onContinueButtonClick() {
        // No seat map form yields an empty list, which the helper then checks.
        val componentSeatAssignments = bookingModel.seatMapDetails?.form?.components ?: ArrayList()
        val areSeatsSelectedForOutboundFlights = seatSelectionHelper.areAllSeatsSelectedForOutbound(componentSeatAssignments)
        val areSeatsSelectedForInboundFlights = seatSelectionHelper.areAllSeatsSelectedForReturn(componentSeatAssignments)

        // With one component only the outbound leg counts; with two or more, both legs must be
        // complete. For example, two components with outbound done and return missing give false.
        var areSeatsSelectedForBothOutboundAndInbound = areSeatsSelectedForOutboundFlights
        if(componentSeatAssignments.size > 1) {
            areSeatsSelectedForBothOutboundAndInbound = areSeatsSelectedForOutboundFlights && areSeatsSelectedForInboundFlights
        }

        when {
            (areSeatsSelectedForBothOutboundAndInbound || isChangeFlow) -> {
                // The change flow always submits here, whether or not every seat is chosen.
                submit()
                composeSeatsCheckoutForGA(componentSeatAssignments)
            }
            ((!areSeatsSelectedForOutboundFlights && componentSeatAssignments.size == 1) || (!areSeatsSelectedForOutboundFlights && !areSeatsSelectedForInboundFlights)) -> showNagPopup()
            else -> {
                // Reached when some but not all legs are complete, such as outbound done and
                // return missing. Submission waits for the dialog's confirm, but the analytics
                // event is logged at once.
                view.showNotAllSeatsSelectedDialog { submit() }
                composeSeatsCheckoutForGA(componentSeatAssignments)
            }
        }
    }

    private fun composeSeatsCheckoutForGA(componentSeatAssignments: List<AirComponentSeatAssignment>) {
        // The airport codes come from the first flight of the first priced component, falling back
        // to an empty string when any link in the chain is null.
        val originAirportIata = bookingModel.bookingOptions?.pricing?.components?.get(0)?.component?.flights?.get(0)?.route?.originAirport?.iata
                ?: ""
        val destinationAirportIata = bookingModel.bookingOptions?.pricing?.components?.get(0)?.component?.flights?.get(0)?.route?.destinationAirport?.iata
                ?: ""
        val components = bookingModel.reservationDetails?.reservation?.reservation?.components
        val priceCode = getPriceCode()
        // No analytics event is sent when no price code can be found.
        if (priceCode != null) {
            view.logToGASeatsAtCheckout(componentSeatAssignments, originAirportIata, destinationAirportIata, components, priceCode)
        }
    }

    override fun onSkipButtonClick() {
        showNagPopup()
    }

    override fun onConfirmSkipButtonClick() {
        bookingModel.seatMapDetails?.seatReserveFromNagPopUp = false
        view.trackSkipReserveSeat()
        view.showLoading()
        // Clearing finishes asynchronously, so loading is shown first and dismissed by
        // onSeatsCleared or the failure branch in clearSeats.
        clearSeats()
    }

    override fun onReserveSeatsNagPopupClick() {
        // The nag popup's reserve choice is recorded on the seat map before the view scrolls back
        // up to the seat sections.
        bookingModel.seatMapDetails?.seatReserveFromNagPopUp = true
        view.scrollToTop()
        view.trackReserveSeatFromNagPopup()
    }

    override fun onSeatSelectionUpdated(requestCode: Int, resultCode: Int) {

        // Only an OK result from one of the two seat screens is handled; cancelled results and
        // other request codes leave the screen as it is.
        if ((requestCode == REQUEST_CODE_CHANGE_SEAT || requestCode == REQUEST_CODE_SEAT_SELECTION) && resultCode == Activity.RESULT_OK) {
            val formComponentSeatAssignments = bookingModel.seatMapDetails?.form?.components ?: ArrayList()
            val areSeatsSelected = seatSelectionHelper.areAnySeatsSelected(formComponentSeatAssignments)
            // seatSelected is true once any component has any seat selected.
            bookingModel.seatMapDetails?.seatSelected = areSeatsSelected
            refresh()

            when {
                isChangeFlow -> when {
                    areSeatsSelected -> view.showContinueButtonContainer()
                    else -> view.hideContinueButtonContainer()
                }
                // In booking, skip is offered only when no seat is chosen and no car is hired;
                // otherwise continue shows.
                !areSeatsSelected && bookingModel.carHireDetails == null -> view.showSkipButton()
                else -> view.showContinueButton()
            }
        }
    }

    override fun onInPathCarSelected(carHireSession: CarHireSession?) {
        when {
            // In the change flow both branches do nothing; in booking a null session shows a car
            // hire error instead.
            !isChangeFlow && carHireSession != null -> {
                bookingModel.carHireDetails = carHireSession
                view.updateCarHireView(carHireSession.summaryDetails)
                view.showAtolView()
                view.showContinueButton()
            }
            !isChangeFlow && carHireSession == null -> {
                view.showCarHireError()
            }
        }
    }

    override fun onCarRemoved() {
        bookingModel.carHireDetails = null
        view.hideAtolView()

        val formComponentSeatAssignments = bookingModel.seatMapDetails?.form?.components ?: ArrayList()
        // Skip comes back only if no seats are chosen; with seats, the buttons are left unchanged.
        if (!seatSelectionHelper.areAnySeatsSelected(formComponentSeatAssignments)) {
            view.showSkipButton()
        }
    }

    /**
     * The car hire step was left without a car: the booking holds none and the ATOL notice goes.
     */
    override fun onCarHireSkipped() {
        bookingModel.carHireDetails = null
        view.hideAtolView()
    }

    /**
     * The user turned the new fare options down in the nag: the screen closes, back to the fare options.
     */
    override fun onNewFareOptionsDeclined() {
        view.finish()
    }

    /**
     * The booking drops what was chosen in the given sections; the car rental section is its car hire.
     */
    override fun removeSelectionsFor(sections: List<AnalyticsSection>) {
        // Only the car rental section has an effect here; other sections are ignored.
        if (AnalyticsSection.CAR_RENTAL in sections) {
            bookingModel.carHireDetails = null
        }
    }

    override fun onBackPressed() {
        when (isChangeFlow) {
            // Back in the change flow hands the current seats back through submit; in booking it
            // drops the car and all seats before closing.
            true -> submit()
            else -> {
                bookingModel.carHireDetails = null
                bookingModel.clearAllSeats()
                view.finish()
            }
        }
    }

    private fun submit() {

        if (isChangeFlow) {
            // No network call in the change flow; the screen returns with the form copied onto
            // bookingOptions.
            bookingModel.bookingOptions?.form?.seatMapDetailsForm = bookingModel.seatMapDetails?.form
            view.finishWithUpdatedSeats()
        } else {
            view.showLoading()
            // The form is posted only when the seat map has one.
            bookingModel.seatMapDetails?.form?.let {
                interactor.updateSeatmapDetails(it, ::onSubmitSeatsSuccess, ::onSubmitSeatsError)
            }
        }
    }

    private fun onSubmitSeatsError(error: Throwable) {
        view.dismissLoading()
        // When the error cannot be parsed, errorResponse is null, and the check below sends it to
        // errorHandler.process.
        val errorResponse = errorHandler.exceptionHandler?.parseError(error)
        errorResponse?.validationError?.let {
            // A validation error clears all seats and shows the first global message, or an empty
            // string when there is none.
            bookingModel.clearAllSeats()
            view.showSubmitSeatsError(it.globalErrors?.firstOrNull()?.message ?: "")
        }

        // Any other failure goes through the shared error handling so the user is told.
        if (errorResponse?.validationError == null && errorResponse?.errorType != ErrorType.SESSION_EXPIRED) {
            errorHandler.process(error, true)
        }

        // An expired session leads to my flights in the change flow and to flight search in
        // booking.
        if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
            if (isChangeFlow)
                view.navigateToMyFlights()
            else
                view.navigateFlightSearch()
        }
    }

    private fun onSubmitSeatsSuccess() {
        view.dismissLoading()
        view.navigateToNextScreenWithUpdatedSeats(userService.isLoggedIn)
    }

    /**
     * Redraws the flight sections and the total from the current form; loading is shown and
     * dismissed within the same call.
     */
    private fun refresh() {
        val componentSeatAssignments = bookingModel.seatMapDetails?.form?.components ?: ArrayList()
        view.showLoading()
        view.clearFlightSection()
        view.populateFlightSection(isChangeFlow, componentSeatAssignments)
        getPriceCode()?.let {
            val totalPrice = seatSelectionCalculator.calculateComponentTotal(it, componentSeatAssignments)
            view.showTotalPrice(totalPrice)
        }
        view.dismissLoading()
    }

    private fun clearSeats() {
        bookingModel.clearAllSeats()
        // Seats are cleared locally before the server call. A failure dismisses loading and goes
        // to handleSeatmapError, which navigates away or finishes.
        interactor.clearSeats(::onSeatsCleared, {
            view.dismissLoading()
            handleSeatmapError(it)
        })
    }

    private fun onSeatsCleared() {
        val componentSeatAssignments = bookingModel.seatMapDetails?.form?.components ?: ArrayList()
        view.clearFlightSection()
        view.populateFlightSection(isChangeFlow, componentSeatAssignments)
        getPriceCode()?.let {
            val totalPrice = seatSelectionCalculator.calculateComponentTotal(it, componentSeatAssignments)
            view.showTotalPrice(totalPrice)
        }
        view.dismissLoading()
        view.continueWithClearedSeats(userService.isLoggedIn)
    }

    private fun handleSeatmapResponse(result: EJSeatMapDetailsPO) {
        // The current passenger seats are read before seatMapDetails is replaced and reassigned
        // after it, and that order must be kept.
        val seatRowsForPassengersForComponents = seatSelectionModel.getAllPassengersSeats()

        bookingModel.seatMapDetails = result

        seatSelectionModel.reAssignPassengersSeats(seatRowsForPassengersForComponents)

        // Without booking options the screen cannot be built, so the user is sent home with an
        // error.
        if (bookingModel.bookingOptions != null) {
            when (isChangeFlow) {
                true -> view.hideContinueButtonContainer()
                else -> {
                    view.showEasyJetPlusCard({ showEJPlusInfo() })
                    view.showCarHireView()
                    view.showSkipButton()
                }
            }
            val componentSeatAssignments = bookingModel.seatMapDetails?.form?.components
                    ?: ArrayList()
            view.populateFlightSection(isChangeFlow, componentSeatAssignments)
            getPriceCode()?.let {
                val totalPrice = seatSelectionCalculator.calculateComponentTotal(it, componentSeatAssignments)
                view.showTotalPrice(totalPrice)
            }
            view.showContent()
            view.dismissLoading()
        } else {
            view.goHomeWithErrorMessage()
        }
    }

    private fun showEJPlusInfo() {
        view.showEJPlusInfo()
    }

    private fun handleSeatmapError(e: Throwable) {
        Logger.logException(e)
        // Session expiry navigates as on submit errors; any other type, or a null response, closes
        // the screen.
        val errorResponse = errorHandler.process(e, true)
        when (errorResponse?.errorType) {
            ErrorType.SESSION_EXPIRED -> when {
                isChangeFlow -> view.navigateToMyFlights()
                else -> view.navigateFlightSearch()
            }
            else -> view.finish()
        }
    }

    private fun getPriceCode(): String? {
        val total = when {
            // The change flow prices from the seat map, while booking prices from the payment
            // details.
            isChangeFlow -> bookingModel.seatMapDetails?.pricing
            else -> bookingModel.paymentDetails?.pricing
        }?.total
        // The code comes from the last row of the total, for example the code of the final row
        // when there are several.
        return total?.rows?.last()?.value?.code
    }

    private fun showNagPopup() {
        // isFlexi defaults to false when there are no booking options.
        val isFlexi = bookingModel.bookingOptions?.isFlexi ?: false
        bookingModel.passengerDetails?.form?.let { passengerForm ->
            val isInfantOnBooking = !seatSelectionHelper.areAllPassengersAdults(passengerForm)
            view.showNagPopup(isFlexi, isInfantOnBooking)
            skipDialogWasShown = true
        }
    }

    /**
     * Gives the fare name of the first benefit, or an empty string when there are no benefits or
     * no name.
     */
    override fun bundleName(): String = bookingModel.benefits?.firstOrNull()?.fareName.orEmpty()
}
