/*
 * Drives the booking confirmation screen once a commit succeeds. bookingCompleted stores the
 * reservation details in the shared BookingModel and logs purchase analytics for ancillaries,
 * sports equipment, car and seats, depending on isChangeFlow. It then asks the view to populate
 * the confirmation, the car upsell and the rating prompt. loadBookingConfirmationContainer fills
 * the PNR, e-mail, payment, tax and notice text and logs booking values, with separate branches
 * for the change flow and a new booking. loadGetYourGuide requests tours around the first flight's
 * destination. sessionExpired navigates by the same flag.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation

import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.ServerError
import com.ixrerex.droid.easyjet.data.model.TextList
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject
import com.ixrerex.droid.easyjet.data.model.cms.regulation.RegulationLinks
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo
import com.ixrerex.droid.easyjet.ui.widget.UkGovCov19AlertDialog
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.dates.EJFormats
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.concatWithDot
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

const val VOUCHER_CAPTION = "VOUCHER"

class ConfirmationPresenter(
    view: ConfirmationContract.View,
    interactor: BaseConfirmationContract.Interactor,
    val bookingModel: BookingModel,
    val getYourGuideRestGateway: GetYourGuideRepository,
    val isChangeFlow : Boolean = false,
    val regulationLink: RegulationLinks,
    val errorHandler: ErrorHandler
) : BaseConfirmationPresenter(view, interactor, errorHandler), ConfirmationContract.Presenter {

    /**
     * Redeclared with the narrower ConfirmationContract.View type so this class can call
     * screen-specific methods. It overrides the base class's open val.
     */
    override var view = view

    override fun bookingCompleted(bookingConfirmationDetails: BookingConfirmationDetails) {
        // Stored first because the seat analytics, populateCarView and the voucher check below all
        // read reservationDetails back from bookingModel.
        bookingModel.reservationDetails = bookingConfirmationDetails.tReservationDetailsPO
        if(!bookingConfirmationDetails.purchasedItems.isNullOrEmpty()){
            EJAnalyticsTracker.logAncillaryAtPurchase(bookingModel, bookingConfirmationDetails.purchasedItems, "booking")
        }

        if (!isChangeFlow) {
            bookingModel.externalAncillaries = bookingConfirmationDetails.externalAncillaries
            val ancillaries = bookingModel.bookingOptions

            // Small and large equipment are logged separately. Each is logged only when at least
            // one count in the form is non-zero and that size has a price; the !! follows the null
            // check in the same condition.
            if(ancillaries?.form?.smallSportEquipment?.values?.any { it.toInt() != 0 } == true && ancillaries.sportsEquipmentInfo?.smallItemPrice != null ) {
                EJAnalyticsTracker.logSportsEquipmentAtPurchase(bookingModel, bookingModel.bookingOptions?.form?.smallSportEquipment, "booking", 20.0, ancillaries.sportsEquipmentInfo?.smallItemPrice!!.amount)
            }
            if(ancillaries?.form?.largeSportEquipment?.values?.any { it.toInt() != 0 } == true && ancillaries.sportsEquipmentInfo?.largeItemPrice != null) {
                EJAnalyticsTracker.logSportsEquipmentAtPurchase(bookingModel, bookingModel.bookingOptions?.form?.largeSportEquipment, "booking", 32.0, ancillaries.sportsEquipmentInfo?.largeItemPrice!!.amount)
            }
            /**Log event to get count of Car booked as ancillary on booking*/
            if (bookingModel.isGarnoFenBooked) {
               EJAnalyticsTracker.trackEvent("Booking Confirmation", "Car booked", "Car Upsell")
            }

            if (bookingModel.seatMapDetails?.seatSelected == true) {
                // The block runs only when seat components exist. The list it logs is read again
                // from bookingModel.
                bookingModel.seatMapDetails?.form?.components?.let {
                    // The currency code comes from the first pricing total row, or is empty if a
                    // link is null. get(0) assumes the rows list is not empty.
                    val currencyCode = bookingModel.reservationDetails?.reservation?.pricing?.total?.rows?.get(0)?.value?.code ?: ""
                    val components = bookingModel.seatMapDetails?.form?.components?.toList()
                    // Falls back to a random UUID when no PNR locator exists, so the seat event
                    // always has an identifier.
                    val pnr = bookingModel.reservationDetails?.reservation?.reservation?.pnr?.locator ?: run { UUID.randomUUID().toString() }
                    EJAnalyticsTracker.logSeatsAtPurchase(components, currencyCode, pnr, "booking")
                }
            }
        }
        /**Log event to get number of seats booked from nag popup*/
        if (bookingModel.seatMapDetails?.seatSelected == true) {
            if (bookingModel.seatMapDetails?.seatReserveFromNagPopUp == true) {
                EJAnalyticsTracker.trackEvent("Booking Confirmation", "Seats Booked", "Seat Nag Displayed")
            }
        }
        // The change flow logs one confirmation purchase here, while the new-booking flow logs
        // per-ancillary events above.
        if (isChangeFlow) {
            EJAnalyticsTracker.logConfirmationPurchase(bookingModel)
        }
        view.setGTMDataLayer()

        // The ATOL warning dialog is shown only for a new booking whose car booking ended in
        // error.
        if (isChangeFlow.not()) {
            //in case the car trawler booking was unsuccessfull with atol protected list of cars
            if (bookingModel.isGarnoFenBookedWithError) {
                view.showAtolNotProtectedDialog()
            }
        }
        view.populateConfirmation(
            bookingConfirmationDetails.availableAncillaries,
            bookingModel.isGarnoFenBookedWithError
        )
        populateCarView()

        view.askUserToRateApp()
        val reservationAdditionalInfo = bookingModel.reservationDetails?.reservation?.additionalInfo
        // Voucher analytics fire when any additional-info line has the caption VOUCHER.
        if (isBookingWithVoucher(reservationAdditionalInfo)) {
            view.logVoucherAnalytics()
        }
    }

    /**
     * Returns false for a null list or null lines. The caption comparison is exact and
     * case-sensitive.
     */
    fun isBookingWithVoucher(
        textList: TextList?
    ): Boolean {
        return textList?.lines?.any {
            it.caption.equals("VOUCHER")
        } ?: false
    }

    override fun showUKGovInformationPopUp(airComponents: List<AirComponent>) {
        // The popup shows only when both UkGovCov19AlertDialog checks return true; the first check
        // uses the "fromBookingConfirmation" key.
        if (UkGovCov19AlertDialog.isGovInfoPopupEnabled("fromBookingConfirmation")) {
            if (UkGovCov19AlertDialog.isAnyBookedInboundFlightGoingToUK(airComponents))
                view.showUpUKGovInfoPopUp()
        }

    }

    private fun populateCarView() {
        // Car info is built only when a car was booked; otherwise null is passed with the false
        // flag. The reference id and e-mail may each still be null.
        val car = if (bookingModel.isGarnoFenBooked) {
            val garnoFenAncillary = bookingModel.getGarnofenAncillary()
            CarReservationInfo(garnoFenAncillary?.referenceId, bookingModel.reservationDetails?.reservation?.reservation?.contact?.email)
        } else null
        view.renderCarHireUpsellView(
            bookingModel.isGarnoFenBooked,
            car
        )
    }

    override fun loadGetYourGuide(
        ancillariesAvailability: Map<String, Boolean>,
        tReservationPO: CompletedReservation,
        language: String?
    ) {
        // No request is made unless the ancillary map has GYG set to true. A missing key counts as
        // false.
        if (isGygAvailable(ancillariesAvailability)) {
            // Takes the destination of the first flight of the first component. get(0) throws on
            // an empty list, and a null link anywhere gives null.
            val source =
                tReservationPO.reservation?.components?.get(0)?.flights?.get(0)?.route?.destinationAirport?.iata

            // A null passenger list becomes the text "null", because toString is called on a
            // nullable Int.
            val numberOfPeople =
                tReservationPO.reservation?.passengers?.size.toString()

            val dateFrom =
                EJDateFormatUtils.convertToJavaDate(tReservationPO.reservation?.components?.get(0)?.flights?.get(0)?.arrivalDate)
                    .let { EJDateFormatUtils.format(it, "yyyy-MM-dd'T'HH:mm:ss") }

            // A return date is sent only when a second component exists, taken from its first
            // flight's departure. Otherwise a single space is sent. The elvis binds before the
            // comparison, so a null component list counts as size 0.
            val dateTo = if (tReservationPO.reservation?.components?.size ?: 0 > 1) {
                EJDateFormatUtils.convertToJavaDate(tReservationPO.reservation?.components?.get(1)?.flights?.get(0)?.departureDate)
                    .let { EJDateFormatUtils.format(it, "yyyy-MM-dd'T'HH:mm:ss") }
            } else " "

            // The code from the first total row is converted for the tours request by
            // CurrencyUtil, with an empty code when the row is missing.
            val currencyCode = tReservationPO.pricing?.total?.rows?.get(0)?.value?.code ?: ""
            val currency = CurrencyUtil.getCurrencyCodeFromSymbolForTours(currencyCode)

            getYourGuideRestGateway.loadToursAsync(
                language,
                source,
                numberOfPeople,
                dateFrom,
                dateTo,
                currency,
                object : ApiRemoteCallback<GetYourGuideRestObject> {
                    override fun onSuccess(gygRestObject: GetYourGuideRestObject) {
                        view.loadGetYourGuideTours(gygRestObject)
                    }

                    // Errors and failures are only logged, so the screen simply shows no tours.
                    override fun onError(error: ServerError) {
                        Logger.logException(error)
                    }

                    override fun onFailure() {
                        Logger.logException(Exception("Failure to load GYG on Confirmation screen"))
                    }
                })
        }
    }

    override fun loadBookingConfirmationContainer(
        tReservationPO: CompletedReservation,
        tPricePO: Currency,
        garnoFenPaymentFailed: Boolean,
        currentLanguage: String?
    ) {
        // Starts at the paid total. In the booking flow the car pay-now amount is added before the
        // final booking value is logged.
        var flightValue = 0.0

        val locator = tReservationPO.reservation?.pnr?.locator ?: ""
        val email = tReservationPO.reservation?.contact?.email
        // The code is placed directly before the formatted amount, with no separator.
        val paymentValue = tPricePO.code + EJFormats.getBasicCurrencyFormat()
            .format(tPricePO.amount)
        val isBookingFlowWithGarnoFen = bookingModel.isGarnoFenBooked
        flightValue = tPricePO.amount
        val currency = tPricePO.code
        view.setPnrText(locator)
        email?.let { view.setEmailTextHighlighted(it) }
        view.setPaymentInformationVisible()
        when {
            garnoFenPaymentFailed -> {
                view.setConfirmationAtolTextCarPaymentFailed()
            }
            else -> {
                // The ATOL text shows only when no car was booked and the language code equals
                // English.
                view.setConfirmationAtolText((!isBookingFlowWithGarnoFen && (currentLanguage == Language.EN.code)))
            }
        }
        view.handleConfirmationAtolProtectedText(isBookingFlowWithGarnoFen)

        // The change flow hides the cancel and car lines, shows the post-booking payment text and
        // logs one changeflight value.
        if (isChangeFlow) {
            view.setPaymentCancelInformationVisibility(false)
            view.setConfirmationAncillariesCarTextVisibility(false, "")
            view.setPaymentInformationTextPostBooking(paymentValue)
            view.setConfirmationAncillariesTextVisibility(isBookingFlowWithGarnoFen)
            view.addAccessibilityListenerForChangeFlow(isBookingFlowWithGarnoFen)
            var productId = concatWithDot(locator, "changeflight")
            // Rounded half-up to two decimals; for example, 12.345 becomes 12.35.
            var flightFee = flightValue.toBigDecimal()
                .setScale(2, RoundingMode.HALF_UP)
            view.logBookingAnalytics(
                "changeflight",
                productId,
                flightFee,
                "changeflight",
                currency
            )
        } else {
            // The cancellation notice and its highlighted text appear only when no car was booked.
            view.setPaymentCancelInformationVisibility(!isBookingFlowWithGarnoFen)
            view.setConfirmationAncillariesTextVisibility(false)
            if (!isBookingFlowWithGarnoFen) {
                view.setPaymentCancelInformationTextHighlighted(regulationLink)
            }
            val value = totalOfTax(bookingModel)
            val toStringUsFormat = value.code + EJFormats.getBasicCurrencyFormat()
                .format(value.amount)
            view.setPaymentInformationTextHighlighted(
                paymentValue,
                toStringUsFormat,
                regulationLink
            )
            // Runs only when a pay-now amount exists. It is logged as its own carrental value and
            // added to flightValue, so with flight 100.0 and car 40.0 this logs 40.00 and the
            // later booking value is 140.00.
            bookingModel.carHireDetails?.requestDetails?.carRentalAmount?.payNow?.let {
                val currencyFormat = CurrencyUtil.formatCurrencyFromGarnoFen(
                    bookingModel.carHireDetails?.paymentDetails?.currency

                )
                view.setConfirmationAncillariesCarTextVisibility(
                    isBookingFlowWithGarnoFen,
                    currencyFormat + it.toString()
                )
                flightValue += it.toDouble()

                var productId =
                    concatWithDot(locator, "carrental", "booking")
                var productCategory = concatWithDot("carrental", "booking")
                val carBookingValue =
                    it.toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                view.logBookingAnalytics(
                    "carrental",
                    productId,
                    carBookingValue,
                    productCategory,
                    currency
                )
            }

            view.addAccessibilityListenerForBookingFlow(
                paymentValue,
                toStringUsFormat,
                regulationLink,
                isBookingFlowWithGarnoFen
            )
            var productId =
                concatWithDot(locator, "booking")
            var productCategory = "booking"
            var carBookingValue = flightValue.toBigDecimal().setScale(2, RoundingMode.HALF_UP)

            view.logBookingAnalytics(
                "booking",
                productId,
                carBookingValue,
                productCategory,
                currency
            )
        }
    }

    /**
     * A null map or a missing key both yield false.
     */
    private fun isGygAvailable(ancillariesAvailability: Map<String, Boolean>?) =
        ancillariesAvailability?.get("GYG") ?: false


    /**
     * Begins as an empty-code zero. With only outbound tax, returns a copy of it. With both taxes,
     * the amount is their sum, for example 10.5 plus 4.5 gives 15.0 under the outbound code. With
     * only inbound tax, the empty zero is returned.
     */
    private fun totalOfTax(bookingModel: BookingModel): Currency {
        var taxAmount = Currency("", 0.0)
        bookingModel.outboundTaxAmount?.let {
            taxAmount = Currency(code = it.code, amount = it.amount)
        }
        bookingModel.inboundTaxAmount?.let {
            bookingModel.outboundTaxAmount?.amount?.let { amt ->
                taxAmount.amount = it.amount.plus(amt)
            }
        }
        return taxAmount
    }

    /**
     * A change flow returns the user to my flights, and a new booking returns them to flight
     * search.
     */
    override fun sessionExpired() {
        if (isChangeFlow)
            view.navigateToMyFlights()
        else
            view.navigateToFlighSearch()
    }

}
