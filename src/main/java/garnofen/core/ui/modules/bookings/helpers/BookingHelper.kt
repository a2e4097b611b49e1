/*
 * Turns booking API responses, session state and cached lists into what booking screens show and
 * store: ids, status label and icon, insurance tier, prices and child rows keyed to a booking.
 * Most functions stand alone, but some feed others: chargeableFees feeds sumChargeablesFees,
 * countryCode feeds isDestinationUS, and isZeroExcess feeds insuranceType. Status and insurance
 * results depend on the order of their checks, since the first matching case wins. The object
 * holds only two fixed lookup tables, so its functions can be called in any order.
 */
package garnofen.core.ui.modules.bookings.helpers

import garnofen.api.booking.models.rs.ContractInfo
import garnofen.api.booking.models.rs.Costings
import garnofen.api.booking.models.rs.Insurance
import garnofen.api.booking.models.rs.LocationDetail
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.models.rs.PayAndShop
import garnofen.api.booking.models.rs.Reservation
import garnofen.api.booking.models.rs.VehRetResRSInfoTPAExtensions
import garnofen.api.booking.models.rs.VehSegmentCore
import garnofen.api.common.Enumerable
import garnofen.api.common.InsuranceType
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.LocationDetails
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.session.SessionData
import garnofen.core.db.BookingFee
import garnofen.core.db.BookingOffer
import garnofen.core.db.ExtraCharge
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.utils.safeDouble
import garnofen.core.utils.safeInt
import garnofen.core.utils.toPositive

/**
 * Collection of helper functions for the purpose of the booking
 */
internal object BookingHelper {

    /**
     * Shared label and icon ids for statuses without their own look, and the fallback when a
     * status is not in the map.
     */
    private val unconfirmedResources = Pair(
        R.string.bookings_status_unconfirmed,
        R.drawable.ct_notification_unconfirmed
    )

    /**
     * Pairs each status with its label string id and icon drawable id; ON_REQUEST, UNCONFIRMED and
     * UNKNOWN all share the unconfirmed pair.
     */
    private val mapStatusToResources = mapOf(
        BookingStatus.CANCELLED to Pair(
            R.string.bookings_status_cancelled,
            R.drawable.ct_notification_cancelled
        ),
        BookingStatus.COMPLETED to Pair(
            R.string.bookings_status_completed,
            R.drawable.ct_notification_check
        ),
        BookingStatus.CONFIRMED to Pair(
            R.string.bookings_status_confirmed,
            R.drawable.ct_notification_circle
        ),
        BookingStatus.FAILED_PAYMENT to Pair(
            R.string.bookings_status_reviewpayment,
            R.drawable.ct_notification_warning
        ),
        BookingStatus.ON_REQUEST to unconfirmedResources,
        BookingStatus.UNCONFIRMED to unconfirmedResources,
        BookingStatus.UNKNOWN to unconfirmedResources
    )

    /**
     * Only the first reservation core is read; any missing link in the chain gives null.
     */
    fun bookingIdOrNull(response: OTABookingResponse): String? =
        response.vehResRSCore?.firstOrNull()?.vehReservation?.vehSegmentCore?.retrieveId()

    /**
     * Zero-excess bookings owe the passed-in fees plus extras; other bookings owe the car agent's
     * payable-on-arrival inclusive amount, passed through safeDouble when a link is missing.
     */
    fun outstandingAmount(costings: Costings?, feesCharges: Double, extraCharges: Double, isZeroExcess: Boolean) =
        if (isZeroExcess) (extraCharges + feesCharges).safeDouble()
        else costings?.carAgent?.payableOnArrival?.inclusiveAmount.safeDouble()

    fun bookingIdOrNull(response: OTABookingRetrievalResponse): String? =
        response.vehRetResRSCore?.firstOrNull()?.vehReservation?.vehSegmentCore?.retrieveId()

    /**
     * Extras are added only when both values are present, so 100.0 and null give 100.0; a null
     * price is passed to safeDouble.
     */
    fun outstandingAmount(rentalPrice: Double?, extras: Double?): Double =
        rentalPrice?.let { price ->
            extras?.let { price + it }
        } ?: rentalPrice.safeDouble()

    /**
     * Only the first entry of productType and of productType2 is checked; a null or empty list
     * counts as no match.
     */
    private fun isZeroExcess(contractInfo: ContractInfo?): Boolean {
        if (contractInfo?.productType?.isNotEmpty() == true) {
            if (contractInfo.productType[0] == "INCLUSIVE_NO_EXCESS") return true
        }

        if (contractInfo?.productType2?.isNotEmpty() == true) {
            if (contractInfo.productType2[0] == "INCLUSIVE_NO_EXCESS") return true
        }

        return false
    }

    // Prefers the RESID confirmation id, otherwise falls back to the first one
    private fun VehSegmentCore.retrieveId(): String? =
        confId.firstOrNull {
            // The id context is compared without case, so "resid" also matches.
            it?.idContext.equals("RESID", true)
        }?.id ?: confId.firstOrNull()?.id

    /**
     * Null when the list is null or either SpecialOfferHelper step returns null.
     */
    fun cashDiscount(specialOffersList: List<Offer>?): SpecialOfferData? =
        specialOffersList?.let { list ->
            SpecialOfferHelper.responseToVO(list)?.let {
                SpecialOfferHelper.garnofenCash(it)
            }
        }

    /**
     * An extra counts only with a positive quantity and isIncludedInRate exactly false, charged as
     * price times quantity; 2 at 7.5 plus 1 at 3.0 gives 18.0. Null entries fail the filter and a
     * null list gives 0.0.
     */
    fun chargeableExtras(charges: List<Extra?>?) =
        charges?.filter { it?.quantity.safeInt() > 0 && it?.isIncludedInRate == false }?.sumByDouble { it?.price.safeDouble() * it?.quantity.safeInt() } ?: 0.0

    /**
     * Keeps fees that are included in the rate and whose purpose maps to the payNow fee type.
     */
    fun chargeableFees(feesList: List<Fee>) = feesList.filter {
        it.includedInRate && Enumerable.getFeeType(it.purpose) == Enumerable.FeeType.payNow
    }

    // The first entry is the pick-up location, the second (if any) the drop-off location
    fun <T> countryCode(locationDetails: List<T>?, isPickup: Boolean): String = if (locationDetails != null) {
        // Index 1 is used only for drop-off with two or more entries, so a one-entry list answers
        // both pick-up and drop-off.
        val i = if (isPickup || locationDetails.size <= 1) {
            0
        } else {
            1
        }

        // The type of the first entry picks the branch, and the entry at index i is then read as
        // that type; an empty list gives an empty string.
        when (val location = locationDetails.let {
            if (it.isEmpty()) {
                ""
            } else {
                it.first()
            }
        }) {
            is LocationDetail -> (locationDetails[i] as LocationDetail).address.countryName.code ?: ""
            is LocationDetails -> ((locationDetails as ArrayList<*>)[i] as LocationDetails).address?.countryName?.code ?: ""
            else -> ""
        }
    } else {
        ""
    }

    /**
     * Adds discountAmount of offers typed generic_discount; null entries fail the filter.
     */
    fun discountableOffers(offers: List<SpecialOfferData?>) = offers.filter {
        it?.type == "generic_discount"
    }.sumOf { it?.discountAmount.safeDouble() }

    fun extraChargeItems(extras: List<Extra>?, bookingLocators: BookingLocators): List<ExtraCharge> =
        extras?.let { listExtras ->
            listExtras.map {
                // The row key is the extra code with the booking locator id appended, and the row
                // also keeps that id on its own.
                ExtraCharge(it.code.plus(bookingLocators.id), bookingLocators.id, it)
            }
        } ?: emptyList()

    fun feesItems(listFees: List<Fee>?, bookingLocators: BookingLocators): List<BookingFee> =
        listFees?.let { fees ->
            fees.map {
                // Same keying as extra rows, using the fee purpose as the prefix.
                BookingFee(it.purpose.plus(bookingLocators.id), bookingLocators.id, it)
            }
        } ?: emptyList()

    fun getBookingStatus(
        reservationStatus: String?,
        tpaExtensionsReservationStatus: String?,
        paymentStatusAPI: String?,
        isPickUpDateTimePassed: Boolean
    ): String {
        // The reservation status is used first; the TPA extension status is used only when it is
        // null.
        val bookingStatus = (reservationStatus ?: tpaExtensionsReservationStatus).toBookingStatus()
        val paymentStatus = paymentStatusAPI.toPaymentStatus()
        return when {
            // This check runs first, so a confirmed booking with a failed payment whose pick-up
            // time has passed shows as completed.
            isPickUpDateTimePassed && bookingStatus != BookingStatus.CANCELLED -> BookingStatus.COMPLETED.fromBookingStatus()
            // A failed payment changes only a confirmed booking; other statuses keep their own
            // value.
            bookingStatus == BookingStatus.CONFIRMED && paymentStatus == PaymentStatus.PAYMENT_FAILED -> BookingStatus.FAILED_PAYMENT.fromBookingStatus()
            else -> bookingStatus.fromBookingStatus()
        }
    }

    /**
     * Any status missing from the map gets the unconfirmed label and icon.
     */
    fun getStatusResources(bookingStatus: BookingStatus) = mapStatusToResources[bookingStatus] ?: unconfirmedResources

    fun insuranceId(insuranceType: InsuranceType, isDestinationUS: Boolean): Int = when {
        // A zero-excess booking in the US matches no case and gets the no-cover title.
        insuranceType == InsuranceType.ZERO_EXCESS && !isDestinationUS -> R.string.ZeroExcess_Title
        insuranceType == InsuranceType.PREMIUM -> R.string.payment_premium_cover
        insuranceType == InsuranceType.LIMITED -> R.string.Limited_Cover_Title
        else -> R.string.no_cover_title
    }

    fun insuranceType(
        insurance: Insurance?,
        sessionData: SessionData?,
        infoTpaExtensions: VehRetResRSInfoTPAExtensions?
    ): InsuranceType {
        val contractInfo = infoTpaExtensions?.carAgent?.contractInfo
        val isZeroExcess = isZeroExcess(contractInfo)
        val isZEChecked = sessionData?.insurance()?.zeroExcessCheckedObservable?.value

        // Zero excess wins when either the contract or the session's zero-excess flag says so; a
        // null flag counts as unchecked.
        return if (!isZeroExcess && isZEChecked != true) {

            // Premium applies when the insurance has a cost or the session insurance flag is true.
            if (insurance?.cost.isNullOrEmpty() && sessionData?.insurance()?.insuranceObservable?.value != true) {
                // Only the first fee of the GarnoFen fee type is used.
                val garnofenFee = infoTpaExtensions?.feeBreakdown?.fee?.firstOrNull {
                    Enumerable.getFeeType(it.purpose) == Enumerable.FeeType.garnofenFee
                }

                // Limited cover when that fee's amount or its excess amount is positive; no such
                // fee gives no cover.
                if ((garnofenFee?.amount.safeDouble() > 0) || (garnofenFee?.excess?.amount.safeDouble() > 0)) InsuranceType.LIMITED
                else InsuranceType.NO_COVER
            } else {
                InsuranceType.PREMIUM
            }

        } else InsuranceType.ZERO_EXCESS
    }

    /**
     * Checks the drop-off entry, or the only entry, for the country code "US".
     */
    fun <T> isDestinationUS(locationDetails: List<T>?) = countryCode(locationDetails, false) == "US"

    fun offerItems(listOffers: List<SpecialOfferData>?, bookingLocators: BookingLocators): List<BookingOffer> =
        listOffers?.let { offers ->
            offers.map {
                BookingOffer(it.type.plus(bookingLocators.id), bookingLocators.id, it)
            }
        } ?: emptyList()

    fun payLaterDate(reservation: Reservation?, isPayLater: Boolean) = when {
        // Empty string unless pay-later is set and the reservation carries a payment date.
        isPayLater && reservation != null -> reservation.ppdPaymentDate ?: ""
        else -> ""
    }

    fun payLaterPrice(payAndShop: PayAndShop?, isPayLater: Boolean) = when {
        // The balance text is parsed and passed through toPositive; missing or unparsable text
        // gives 0.0.
        isPayLater && payAndShop != null -> payAndShop.outstanding?.balance?.toDoubleOrNull()?.toPositive()
            ?: 0.0
        else -> 0.0
    }

    fun portalUrl(url: String?, environment: String): String {
        // A null url gives an empty string; any environment other than PRODUCTION also gets
        // portalEnv=preview added.
        return url?.let {
            when(environment) {
                "PRODUCTION" -> "$url&noheader=true&nofooter=true&app=true"
                else -> "$url&noheader=true&nofooter=true&app=true&portalEnv=preview"
            }
        } ?: ""
    }
    fun rentalPrice(costings: Costings) = costings.display?.rentalCost.safeDouble()

    fun resIdOrNull(response: OTABookingResponse): String? =
        response.vehResRSCore?.firstOrNull()?.vehReservation?.vehSegmentCore?.tpaExtensions?.reservation?.resuid

    /**
     * Totals the amounts of the fees chargeableFees keeps.
     */
    fun sumChargeablesFees(feesList: List<Fee>) = chargeableFees(feesList).sumByDouble {
        it.amount.safeDouble()
    }

    fun totalPaid(costings: Costings?, infoTpaExtensions: VehRetResRSInfoTPAExtensions?, isZeroExcess: Boolean) = (
            when {
                // Zero excess reports the displayed rental cost as paid; other bookings use the
                // paid figure of the outstanding total.
                isZeroExcess -> costings?.display?.rentalCost
                else -> infoTpaExtensions?.payAndShop?.outstandingTotal?.paid
            }
        ).safeDouble()

    fun totalPrice(costings: Costings?, feesCharges: Double, extraCharges: Double, priceOffers: Double, isZeroExcess: Boolean) =
        (
            if (isZeroExcess) {
                // Rental cost plus fees plus extras minus offers, e.g. 200 + 15 + 18 − 20 = 213; a
                // null rental cost leaves the chain null for the outer safeDouble.
                costings?.display?.rentalCost?.safeDouble()?.plus(feesCharges)?.plus(extraCharges)?.minus(priceOffers)
            } else {
                costings?.display?.totalOrderPrice?.safeDouble() ?: 0.0
            }
        ).safeDouble()

    fun vehicleChargesToFees(charges: ArrayList<VehicleCharge>?): List<Fee> {
        return charges?.filter {
            // includedInRate is text, so only "true" in any case passes; only BeforePickup charges
            // are kept.
            it.includedInRate.toBoolean() && it.calculation?.applicability == "BeforePickup"
        }?.map {
            // Missing string fields become empty strings in the Fee.
            Fee(it.amount ?: "", it.description ?: "", it.purpose ?: "", it.currencyCode ?: "", it.includedInRate.toBoolean())
        } ?: emptyList()
    }

    /**
     * Zero-excess bundle total from the session's transport data, 0.0 when absent.
     */
    fun zeroExcessBundle(sessionData: SessionData?) = sessionData?.transport()?.zeroExcessTotalPrice ?: 0.0
}
