/*
 * Extends the base confirmation contract with the screen-specific side. The View adds setters that
 * fill in the PNR, e-mail, payment and tax text, ATOL and ancillary notices, car-hire upsell,
 * tours list, analytics and navigation after a booking completes. The Presenter adds calls that
 * load tours, fill the confirmation container from a completed reservation and its total, and show
 * a travel-information popup. ConfirmationPresenter decides which of these setters run in the
 * booking flow and in the change flow.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation

import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject
import com.ixrerex.droid.easyjet.data.model.cms.regulation.RegulationLinks
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo

import java.math.BigDecimal

interface ConfirmationContract {
    interface View : BaseConfirmationContract.BaseConfirmationView {
        fun setPnrText(pnr: String)

        fun setEmailTextHighlighted(email: String)

        fun setPaymentInformationVisible()

        fun setConfirmationAtolText(isVisible: Boolean)

        /**
         * ConfirmationPresenter calls this instead of setConfirmationAtolText when the car payment
         * failed.
         */
        fun setConfirmationAtolTextCarPaymentFailed()

        fun setConfirmationAncillariesTextVisibility(isVisible: Boolean)

        /**
         * carDetailsTotalPrice is already formatted as a currency prefix plus the pay-now amount.
         * The presenter passes false and an empty string to hide the line in the change flow.
         */
        fun setConfirmationAncillariesCarTextVisibility(
            isVisible: Boolean,
            carDetailsTotalPrice: String
        )

        /**
         * Both amount strings arrive already formatted as a currency code followed directly by the
         * number.
         */
        fun setPaymentInformationTextHighlighted(
            totalString: String,
            taxAmountString: String,
            regulationLink: RegulationLinks
        )

        fun setPaymentCancelInformationTextHighlighted(regulationLink: RegulationLinks)

        fun setPaymentCancelInformationVisibility(isVisible: Boolean)

        fun setPaymentInformationTextPostBooking(totalString: String)

        fun askUserToRateApp()

        fun renderCarHireUpsellView(
            isCarBooked: Boolean,
            carReservationInfo: CarReservationInfo?
        )

        fun loadGetYourGuideTours(getYourGuideRestObject: GetYourGuideRestObject)

        /**
         * The map comes from the booking result's availableAncillaries, and the flag reports a car
         * booking that ended in error.
         */
        fun populateConfirmation(
            availableAncillaries: Map<String, Boolean>,
            garnoFenPaymentFailed: Boolean
        )

        fun setGTMDataLayer()

        /**
         * sessionExpired picks this method or navigateToMyFlights, depending on the change-flow
         * flag.
         */
        fun navigateToFlighSearch()

        fun navigateToMyFlights()

        fun handleConfirmationAtolProtectedText(isVisible: Boolean)

        fun showAtolNotProtectedDialog()

        fun logVoucherAnalytics()

        /**
         * The presenter rounds totalPrice half-up to two decimals before passing it.
         */
        fun logBookingAnalytics(
            productCategory: String,
            transactionId: String,
            totalPrice: BigDecimal?,
            skuId: String?,
            currencySymbol: String?
        )

        fun showUpUKGovInfoPopUp()

        fun addAccessibilityListenerForBookingFlow(
            totalString: String,
            taxAmountString: String,
            regulationLink: RegulationLinks,
            isCarBooked: Boolean
        )

        fun addAccessibilityListenerForChangeFlow(isCarBooked: Boolean)
    }

    interface Presenter : BaseConfirmationContract.Presenter {
        fun loadGetYourGuide(
            ancillariesAvailability: Map<String, Boolean>,
            reservation: CompletedReservation,
            language: String?
        )

        fun loadBookingConfirmationContainer(
            reservation: CompletedReservation,
            total: Currency,
            garnoFenPaymentFailed: Boolean,
            language: String?
        )

        fun showUKGovInformationPopUp(airComponents: List<AirComponent>)
    }
}
