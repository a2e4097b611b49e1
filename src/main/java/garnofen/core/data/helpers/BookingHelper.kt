/*
 * Derives the figures, insurance type, country codes and portal address that booking screens and
 * stored booking rows need, from booking, availability, insurance-quote and session models. Most
 * amount helpers take an isZeroExcess flag that switches between two pricing sources: zero-excess
 * bookings are rebuilt from rental cost plus fees and extras, while the others read the server's
 * order total, paid and payable-on-arrival figures. Insurance type is chosen in a fixed order of
 * precedence, and the row builders key each fee, extra or offer by its purpose, code or type
 * joined to the booking locator id.
 */
package garnofen.core.data.helpers

import garnofen.api.booking.models.rs.ContractInfo
import garnofen.api.booking.models.rs.Costings
import garnofen.api.booking.models.rs.Insurance
import garnofen.api.booking.models.rs.LocationDetail
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.VehRetResRSInfoTPAExtensions
import garnofen.api.common.Enumerable
import garnofen.api.common.InsuranceType
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.LocationDetails
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.db.BookingFee
import garnofen.core.db.BookingOffer
import garnofen.core.db.ExtraCharge
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.utils.safeDouble
import garnofen.core.utils.safeInt

/**
 * Holds no state, so every function returns a result from its arguments alone and calls may come
 * in any order.
 */
internal object BookingHelper {

    /**
     * Getting amounts
     */

    fun rentalPrice(costings: Costings): Double {
        return costings.display?.rentalCost.safeDouble()
    }

    fun zeroExcessBundle(sessionData: SessionData?): Double {
        // Returns 0.0 when the session, its transport or the zero-excess total is missing.
        return sessionData?.transport()?.zeroExcessTotalPrice ?: 0.0
    }

    fun sumChargeablesFees(feesList: List<Fee>): Double {
        // Sums only the fees that chargeableFees keeps, so a fee not included in the rate, or of
        // any purpose other than payNow, adds nothing.
        return chargeableFees(feesList).sumByDouble { it.amount.safeDouble() }
    }

    /**
     * An extra counts only when its quantity is above zero and isIncludedInRate is exactly false,
     * so a null flag also leaves it out; price 5.0 with quantity 3 adds 15.0, and a null list
     * gives 0.0.
     */
    fun chargeableExtras(charges: List<Extra?>?): Double =
        charges?.filter { it?.quantity.safeInt() > 0 && it?.isIncludedInRate == false }?.sumByDouble { it?.price.safeDouble() * it?.quantity.safeInt() } ?: 0.0

    /**
     * Special Offers
     */

    /**
     * Extracting the GarnoFen cash offer
     */
    fun cashDiscount(specialOffersList: List<Offer>?): SpecialOfferData? =
        specialOffersList?.let { SpecialOfferHelper.responseToVO(it)?.let { list -> SpecialOfferHelper.garnofenCash(list) } }

    // discountable Offers: "generic_discount"
    fun discountableOffers(offers: List<SpecialOfferData?>): Double = offers.filter { it?.type == "generic_discount" }
        .sumByDouble { it?.discountAmount.safeDouble() }

    /**
     * Returning the IDs from the booking response
     */

    // car
    fun bookingIdOrNull(response: OTABookingResponse): String? =
        response.vehResRSCore?.firstOrNull()?.vehReservation?.vehSegmentCore?.confId?.firstOrNull()?.id

    // car
    fun resIdOrNull(response: OTABookingResponse): String? =
        response.vehResRSCore?.firstOrNull()?.vehReservation?.vehSegmentCore?.tpaExtensions?.reservation?.resuid

    /**
     * Total amount paid by the user
     */
    fun totalPaid(costings: Costings?, infoTpaExtensions: VehRetResRSInfoTPAExtensions?, isZeroExcess: Boolean): Double {
        // For zero-excess bookings the rental cost is reported as already paid; for the others the
        // paid figure comes from the pay-and-shop outstanding total.
        return if (isZeroExcess) {
            costings?.display?.rentalCost.safeDouble()
        } else {
            infoTpaExtensions?.payAndShop?.outstandingTotal?.paid.safeDouble()
        }
    }

    /**
     * Total booking price
     */

    fun totalPrice(costings: Costings?, feesCharges: Double, extraCharges: Double, priceOffers: Double, isZeroExcess: Boolean): Double {
        return if (isZeroExcess) {
            // Rental 100, fees 10, extras 15 and offers 20 give 105; when rentalCost is null the
            // let is skipped and the trailing safeDouble converts the null result.
            costings?.display?.rentalCost?.safeDouble()?.let { it + feesCharges + extraCharges - priceOffers }.safeDouble()
        } else {
            // Uses the server's order total as given and ignores the fee, extra and offer
            // arguments, falling back to 0.0.
            costings?.display?.totalOrderPrice?.safeDouble() ?: 0.0
        }
    }

    /**
     * For zero-excess bookings only extras plus fees remain outstanding, matching totalPaid, which
     * counts the rental cost as paid; otherwise the car agent's inclusive payable-on-arrival
     * amount is used.
     */
    fun outstandingAmount(costings: Costings?, feesCharges: Double, extraCharges: Double, isZeroExcess: Boolean): Double =
        if (isZeroExcess) (extraCharges + feesCharges).safeDouble() else costings?.carAgent?.payableOnArrival?.inclusiveAmount.safeDouble()

    /**
     * 80 and 20 give 100; null extras give the rental price alone; a null rental price with
     * non-null extras makes the let yield null, so the elvis branch falls back to
     * rentalPrice.safeDouble().
     */
    fun outstandingAmount(rentalPrice: Double?, extras: Double?): Double =
        extras?.let { rentalPrice?.plus(it) } ?: rentalPrice.safeDouble()

    /**
     * Insurance type
     */
    fun insuranceType(insurance: Insurance?, sessionData: SessionData?, infoTpaExtensions: VehRetResRSInfoTPAExtensions?): InsuranceType {
        var insuranceName: InsuranceType
        val contractInfo = infoTpaExtensions?.carAgent?.contractInfo
        // Zero excess, from either contract product type or a non-zero session zeroExcessId,
        // outranks premium, which in turn needs a non-empty insurance cost or a checked session
        // insurance flag.
        if (isZeroExcess(contractInfo) || sessionData?.transport()?.rentalItem()?.zeroExcessId.safeInt() != 0) {
            insuranceName = InsuranceType.ZERO_EXCESS
        } else if (insurance?.cost.isNullOrEmpty().not() || sessionData?.insurance()?.checked?.value == true) {
            insuranceName = InsuranceType.PREMIUM
        } else {
            insuranceName = InsuranceType.NO_COVER

            // NO_COVER becomes LIMITED only if the first garnofenFee entry has a positive amount
            // or a positive excess amount.
            infoTpaExtensions?.feeBreakdown?.fee?.let { listFees ->
                listFees.find { Enumerable.getFeeType(it.purpose) == Enumerable.FeeType.garnofenFee }?.apply {
                    when {
                        amount.safeDouble() > 0 || excess?.amount.safeDouble() > 0 -> insuranceName = InsuranceType.LIMITED
                    }
                }
            }
        }
        return insuranceName
    }

    fun insuranceTypeForOldBookingFormat(insuranceQuoteRS: InsuranceQuoteRS?, availabilityItem: AvailabilityItem): InsuranceType {
        return when {
            // The older format never yields NO_COVER: with no zero-excess id, a plan cost above
            // 0.0, such as 12.5, gives PREMIUM, and a missing quote or zero cost gives LIMITED.
            availabilityItem.zeroExcessId == 0 ->
                if ((insuranceQuoteRS?.planForQuoteRS
                        ?.planCost
                        ?.amount
                        ?.safeDouble() ?: 0.0) > 0.0
                ) InsuranceType.PREMIUM else InsuranceType.LIMITED
            else -> InsuranceType.ZERO_EXCESS
        }
    }

    /**
     * Only the first entry of each product type list is compared.
     */
    fun isZeroExcess(contractInfo: ContractInfo?): Boolean = contractInfo?.productType?.firstOrNull() == "INCLUSIVE_NO_EXCESS" ||
            contractInfo?.productType2?.firstOrNull() == "INCLUSIVE_NO_EXCESS"

    fun insuranceId(insuranceType: InsuranceType, isDestinationUS: Boolean): Int = when {
        // For a US destination ZERO_EXCESS matches none of these branches and so maps to
        // no_cover_title.
        insuranceType == InsuranceType.ZERO_EXCESS && !isDestinationUS -> R.string.ZeroExcess_Title
        insuranceType == InsuranceType.PREMIUM -> R.string.payment_premium_cover
        insuranceType == InsuranceType.LIMITED -> R.string.Limited_Cover_Title
        else -> R.string.no_cover_title
    }

    /**
     * Booking Fees[ Optional(listFees) ]
     */
    fun feesItems(listFees: List<Fee>?, bookingLocators: BookingLocators): List<BookingFee> =
        listFees?.map { BookingFee(it.purpose + bookingLocators.id, bookingLocators.id, it) } ?: emptyList()

    /**
     * Booking Extras Charges[ Optional(listCharges) ]
     */
    fun extraChargeItems(extras: List<Extra>?, bookingLocators: BookingLocators): List<ExtraCharge> =
        extras?.map { ExtraCharge((it.code + bookingLocators.id), bookingLocators.id, it) } ?: emptyList()

    /**
     * Booking special offers[ Optional(listOffers) ]
     */
    fun offerItems(listOffers: List<SpecialOfferData>?, bookingLocators: BookingLocators): List<BookingOffer> =
        listOffers?.map { BookingOffer((it.type + bookingLocators.id), bookingLocators.id, it) } ?: emptyList()

    fun chargeableFees(feesList: List<Fee>): List<Fee> {
        // Keeps a fee only when it is both included in the rate and of payNow purpose.
        return feesList
            .filter { fee -> fee.includedInRate && Enumerable.getFeeType(fee.purpose) == Enumerable.FeeType.payNow }
    }

    fun vehicleChargesToFees(charges: ArrayList<VehicleCharge>?): List<Fee> {
        // Keeps charges whose includedInRate text parses as true and whose applicability equals
        // exactly "BeforePickup"; a null calculation makes equals false, and missing strings
        // become empty in the Fee.
        return charges?.filter { charge ->
            charge.includedInRate.toBoolean()
                    && charge.calculation?.applicability.equals("BeforePickup")
        }?.map { charge ->
            Fee(
                charge.amount.orEmpty(),
                charge.description.orEmpty(),
                charge.purpose.orEmpty(),
                charge.currencyCode.orEmpty(),
                charge.includedInRate.toBoolean()
            )
        } ?: emptyList()
    }

    /**
     * Checks the drop-off location, which is the second entry, or the first when there is only
     * one.
     */
    fun <T> isDestinationUS(locationDetails: List<T>?): Boolean = countryCode(locationDetails, false) == "US"

    fun <T> countryCode(locationDetails: List<T>?, isPickup: Boolean): String {
        // null safety checks
        if (locationDetails == null) return ""
        if (locationDetails.isEmpty()) return ""

        // The model type is judged from the first element only, and the element at the chosen
        // index is then cast to that same type. Pickup uses index 0; drop-off uses index 1 when
        // the list has more than one entry, so a single-entry list gives 0 for both.
        if (locationDetails.first() is LocationDetail) {
            val index: Int = if (isPickup) 0 else {
                if (locationDetails.size > 1) 1 else {
                    0
                }
            }
            // booking response model
            val item = locationDetails[index] as LocationDetail
            // The booking response model reads address, country and code without null checks.
            return item.address.countryName.code

        } else if (locationDetails.first() is LocationDetails) {
            val index: Int = if (isPickup) 0 else {
                if (locationDetails.size > 1) 1 else {
                    0
                }
            }
            // availability response model
            val item = locationDetails[index] as LocationDetails

            // The availability model's fields are nullable, so a missing address or country gives
            // an empty code.
            return item.address?.countryName?.code ?: ""
        }

        // An element of any other type yields an empty code.
        return ""
    }

    fun portalUrl(url: String?, environment: String): String {
        // A missing url yields an empty string rather than a bare set of flags.
        if (url == null) return ""

        return when {
            // The flags are appended with a leading "&", so the url must already contain a query
            // string; any environment other than PRODUCTION also gets portalEnv=preview.
            environment == "PRODUCTION" -> "$url&noheader=true&nofooter=true&app=true"
            else -> "$url&noheader=true&nofooter=true&app=true&portalEnv=preview"
        }
    }
}
