/*
 * Fills the post-payment confirmation screen once the base presenter delivers the completed
 * booking details. init clears seats and shows loading. bookingCompleted fills the reference,
 * email, optional header and analytics, then hides loading. Home and back both close the screen,
 * and an expired session goes to My Flights.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation

import com.ixrerex.droid.easyjet.data.model.EJPurchasedItem
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BaseConfirmationContract
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BaseConfirmationPresenter
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

class AncillaryPaymentConfirmationPresenter(
    override val view: AncillaryPaymentConfirmationContract.View,
    interactor: BaseConfirmationContract.Interactor,
    private val bookingModel: BookingModel,
    val errorHandler: ErrorHandler)
    : BaseConfirmationPresenter(view, interactor, errorHandler), AncillaryPaymentConfirmationContract.Presenter {

    /**
     * Seats are cleared from the shared booking model before any confirmation arrives.
     */
    override fun init() {
        bookingModel.clearAllSeats()
        view.showLoading(true)
    }

    override fun bookingCompleted(bookingConfirmationDetails: BookingConfirmationDetails) {
        val tReservationDetailsPO = bookingConfirmationDetails.tReservationDetailsPO
        val purchasedItems: List<EJPurchasedItem>? = bookingConfirmationDetails.purchasedItems
        val pnr: String? = tReservationDetailsPO.reservation?.reservation?.pnr?.locator
        val mail: String? = tReservationDetailsPO.reservation?.reservation?.contact?.email

        // A missing locator or email leaves its text unset without stopping the rest.
        pnr?.let {
            view.setBookingReferenceHeaderText(pnr)
        }

        mail?.let {
            view.setEmailHasBeenSentText(mail)
        }

        // A null or empty list skips this event, but logAnalyticsForExtras below still runs with
        // it.
        if (!purchasedItems.isNullOrEmpty()) {
            view.logAnalyticEvent(purchasedItems)
        }

        // The extra-hold-items header is added only when some passenger is checked in on some leg.
        if (BookingHelper.anyPassengerCheckedInAnyLeg(bookingModel)) {
            view.addExtraHoldItemsHeader()
        }

        view.showLoading(false)
        view.logAnalyticsForExtras(purchasedItems, bookingModel, bookingConfirmationDetails.tReservationDetailsPO.reservation)
    }

    override fun onClickCheckIn() {
        view.navigateToCheckIn()
    }

    /**
     * Home and back share one handler, so both leave the screen the same way.
     */
    override fun onClickHome() {
        view.onBackPressedScreen()
    }

    override fun onBackPressed() {
        view.onBackPressedScreen()
    }

    override fun sessionExpired() {
        view.navigateToMyFlights()
    }
}
