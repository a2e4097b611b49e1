/*
 * Builds a ReservationDetails from either a booking-creation response or a booking-retrieval
 * response, filling gaps with values from the session. mapToReservationDetails picks an extraction
 * method by response type. That method stores the reservation, its ids, the loyalty data and
 * either the total charge or the costings in the mapper's mutable fields. reservationDetails then
 * reads those fields and calls the location, insurance, price, vehicle and loyalty helpers to fill
 * the result. Extraction must run before building, and each path assigns only some fields, so the
 * others keep whatever an earlier call on the same instance stored.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.mapper

import android.content.Context
import garnofen.api.booking.models.rs.Costings
import garnofen.api.booking.models.rs.LocationDetail
import garnofen.api.booking.models.rs.Loyalty
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.models.rs.TotalCharge
import garnofen.api.booking.models.rs.VehReservation
import garnofen.api.booking.models.rs.VehRetResRSInfoTPAExtensions
import garnofen.api.booking.models.rs.VehSegmentCore
import garnofen.api.booking.models.rs.VehSegmentCoreTPAExtensions
import garnofen.api.ota.rental.vehicleAvailablity.api.ReservationAPI
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference
import garnofen.core.data.external.Address
import garnofen.core.data.external.CustLoyalty
import garnofen.core.data.external.Insurance
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.RentalInfo
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.session.SessionData
import garnofen.core.engine.CarShort
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.utils.safeDouble
import javax.inject.Inject

class ReservationMapper @Inject constructor(
    private val sessionData: SessionData?
) {
    private var loyalty: Loyalty? = null
    /**
     * Assigned only by the creation path, while costings and infoTpaExtensions are assigned only
     * by the retrieval path.
     */
    private var totalCharge: TotalCharge? = null
    private var costings: Costings? = null
    private var infoTpaExtensions: VehRetResRSInfoTPAExtensions? = null
    private var vehReservation: VehReservation? = null
    /**
     * Both extraction paths assign these two before reservationDetails reads them; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var resUID: String
    private lateinit var resId: String

    /**
     * With no session, every session fallback below yields null, so only response data is used.
     */
    constructor() : this(null)

    private fun customerLoyalty(
        loyalty: Loyalty?,
        sessionData: SessionData?
    ): CustLoyalty? {
        val membershipId = loyalty?.membershipID
        // The response's program id wins; the session's loyalty program id is used only when the
        // response has none.
        val loyaltyProgramId = loyalty?.programID ?: sessionData?.loyalty()?.programId()
        val loyaltyPoints = loyalty?.pointsEarned
        // A loyalty record needs both a membership id and a program id, so a missing or empty one
        // yields null.
        if (membershipId.isNullOrEmpty() || loyaltyProgramId.isNullOrEmpty()) return null

        return CustLoyalty(
            membershipId,
            loyaltyProgramId,
            loyaltyPoints?.toInt()
        )
    }

    @Throws(ReservationAPI.BookingAPIFailureException::class)
    private fun getDataFromOTAResRS(response: OTABookingResponse) {
        // Only the first core entry is read, and it must carry a vehReservation; an empty list or
        // a missing reservation throws.
        if (response.vehResRSCore.isNullOrEmpty().not()) {
            val reservation = response.vehResRSCore?.get(0)?.vehReservation
            if (reservation == null) {
                throw ReservationAPI.BookingAPIFailureException("No booking found")
            } else {
                vehReservation = reservation
                val vehSegmentCore = vehReservation?.vehSegmentCore
                val tpaExtensions = vehSegmentCore?.tpaExtensions

                // Missing ids become empty strings, so the lateinit fields are always initialised
                // on this path.
                resId = BookingHelper.bookingIdOrNull(response) ?: ""
                resUID = tpaExtensions?.reservation?.resuid ?: ""
                loyalty = tpaExtensions?.loyalty
                totalCharge = vehSegmentCore?.totalCharge
            }
        } else {
            throw ReservationAPI.BookingAPIFailureException("No booking found")
        }
    }

    @Throws(ReservationAPI.BookingAPIFailureException::class)
    private fun getDataFromOTARetResRS(response: OTABookingRetrievalResponse) {
        val vehRetResRSCore = response.vehRetResRSCore
        val vehRetResRSInfo = response.vehRetResRSInfo
        val tpaExtensions = vehRetResRSInfo?.getOrNull(0)?.tpaExtensions
        val reservation = vehRetResRSInfo?.getOrNull(0)?.tpaExtensions?.reservation

        // Retrieval needs the first info entry's extensions and reservation, plus the first core
        // entry's reservation and segment info; if any is missing, it throws.
        if (tpaExtensions == null ||
            reservation == null ||
            vehRetResRSCore?.getOrNull(0)?.vehReservation == null ||
            vehRetResRSCore[0]?.vehReservation?.vehSegmentInfo == null
        ) {
            throw ReservationAPI.BookingAPIFailureException("Booking information missing")
        } else {
            vehReservation = vehRetResRSCore[0]?.vehReservation
            infoTpaExtensions = response.vehRetResRSInfo?.get(0)?.tpaExtensions
            resUID = reservation.resuid ?: ""
            // The reservation's own id is preferred, then the id BookingHelper finds in the
            // response, then an empty string.
            resId = reservation.id ?: (BookingHelper.bookingIdOrNull(response) ?: "")
            loyalty = infoTpaExtensions?.loyalty
            costings = infoTpaExtensions?.costings
        }
    }

    private fun insuranceDetails(
        tpaExtensions: VehSegmentCoreTPAExtensions?,
        sessionData: SessionData?
    ): Insurance? {

        val insurance = sessionData?.insurance()
        val responseInsurance = tpaExtensions?.insurance

        // Insurance is reported when the session's insurance flag is true or unset, including when
        // there is no session; an explicit false returns null.
        if (insurance?.insuranceObservable?.value == true || insurance?.insuranceObservable?.value == null) {
            // When there is no session and the response cost converts to 0.0, there is nothing to
            // report.
            if (responseInsurance?.cost.safeDouble() == 0.0 && sessionData == null) return null

            // Each response value takes precedence over the session value. For example, a response
            // cost of "12.5" gives 12.5 even if the session has a base amount; without a response
            // cost, the session's baseAmount is used, and otherwise 0.0.
            val basePlanCost = when {
                responseInsurance?.cost != null -> responseInsurance.cost.safeDouble()
                insurance != null -> insurance.baseAmount
                else -> 0.0
            }
            val planCost = when {
                responseInsurance?.costCharge != null -> responseInsurance.costCharge.safeDouble()
                insurance != null -> insurance.amount
                else -> 0.0
            }

            return Insurance(
                company = responseInsurance?.company ?: insurance?.companyShortName ?: "",
                id = responseInsurance?.id ?: insurance?.id ?: "",
                cost = basePlanCost,
                currency = responseInsurance?.currency
                    ?: insurance?.basePlanCostCurrencyCode ?: "",
                costCharge = planCost,
                currencyCharge = responseInsurance?.currencyCharge
                    ?: insurance?.planCostCurrencyCode ?: "",
                companyPolicyURL = responseInsurance?.companyPolicyURL
                    ?: insurance?.termsAndConditionsUrl ?: ""
            )
        } else return null
    }

    private fun locationDetails(
        locationDetails: List<LocationDetail?>?,
        sessionData: SessionData?,
        isPickup: Boolean
    ): LocationDetails? =
        if (locationDetails.isNullOrEmpty().not()) {
            // The return location is the second entry when the response has more than one
            val index = if (isPickup || locationDetails!!.size <= 1) 0 else 1
            // Only an atAirport value of "1" marks the location as at an airport; anything else,
            // including a missing value, gives false.
            LocationDetails(
                mapStringToBoolean(locationDetails!![index]?.atAirport ?: ""),
                when (isPickup) {
                    // The airport code comes from the session's pickup or drop-off location, not
                    // from the response entry.
                    true -> sessionData?.rentalCore()?.mPickupLocation?.airportCode
                    false -> sessionData?.rentalCore()?.getDropOffLocation()?.airportCode
                },
                locationDetails[index]?.code,
                locationDetails[index]?.name,
                Address(
                    addressLine = locationDetails[index]?.address?.addressLine ?: "",
                    countryNameCode = locationDetails[index]?.address?.countryName?.code ?: ""
                ),
                locationDetails[index]?.telephone?.phoneNumber ?: ""
            )
        } else null

    /**
     * Only the exact string "1" maps to true.
     */
    private fun mapStringToBoolean(value: String): Boolean = value == "1"

    /**
     * A total charge takes precedence over costings; with neither, rental info is null.
     */
    private fun rentalInfo(): RentalInfo? {
        when {
            totalCharge != null -> totalCharge?.let {
                return RentalInfo(
                    cost = it.rateTotalAmount,
                    currency = it.currencyCode
                )
            }
        }

        costings?.let {
            return RentalInfo(
                cost = it.charge?.amount,
                currency = it.charge?.currency
            )
        }

        return null
    }

    private fun reservationDetails(
        vehReservation: VehReservation,
        resuid: String,
        resId: String,
        loyalty: Loyalty?,
        context: Context?,
        sessionData: SessionData?
    ): ReservationDetails {
        val vehSegmentCore = vehReservation.vehSegmentCore
        val vehRentalCore = vehSegmentCore?.vehRentalCore
        val customer = vehReservation.customer
        val vehSegmentInfo = vehReservation.vehSegmentInfo
        val locationDetails = vehSegmentInfo?.locationDetails
        val custLoyalty = customer?.primary?.custLoyalty

        return ReservationDetails().apply {
            // The status is fixed, whatever the response contains.
            status = "CONFIRMED"
            givenName = customer?.primary?.personName?.givenName ?: ""
            surname = customer?.primary?.personName?.surname ?: ""
            this.resId = resId
            this.resuid = resuid
            // Reads the field set only by the retrieval path, so it stays null after a
            // creation-only mapping on a fresh mapper.
            clientId = this@ReservationMapper.infoTpaExtensions?.client?.code
            pickUpDateTime = vehRentalCore?.pickUpDateTime ?: ""
            returnDateTime = vehRentalCore?.returnDateTime ?: ""
            // Pickup and return come from the same list; with a single entry, both use that entry.
            pickupLocation = locationDetails(locationDetails, sessionData, true)
            returnLocation = locationDetails(locationDetails, sessionData, false)
            insurance = insuranceDetails(vehSegmentCore?.tpaExtensions, sessionData)
            rentalInfo = rentalInfo()
            vehicle = vehicleInfo(context, sessionData, vehSegmentCore, this@ReservationMapper.costings)
            // custLoyalty is assigned only when the booking has loyalty data, and customerLoyalty
            // may still give null.
            loyalty?.let {
                this.custLoyalty = customerLoyalty(it, sessionData)
            }
            // This refers to the customer's loyalty list from the response, not to the result's
            // custLoyalty property.
            if (custLoyalty.isNullOrEmpty().not()) {
                supplierBenefitCodesApplied = supplierBenefits(custLoyalty, loyalty, sessionData)
            }
        }
    }

    private fun responseVehicleDetails(
        context: Context,
        vehSegmentCore: VehSegmentCore,
        costings: Costings,
        sessionData: SessionData?
    ): VehicleDetails {
        // The reference id is taken from the session's CarShort, or left empty when there is none.
        val reference = Reference(
            id = sessionData?.transport()?.carShort?.referenceId ?: ""
        )
        val carShort = CarShort(context, reference, vehSegmentCore, costings)

        return carShort.vehicleDetails
    }

    private fun sessionVehicleDetails(
        sessionData: SessionData,
        vehSegmentCore: VehSegmentCore?,
        costings: Costings?
    ): VehicleDetails? {
        // Reuses the session's CarShort and updates its per-day price in place, so the session
        // object itself changes.
        val carShort = sessionData.transport().carShort
        if (vehSegmentCore != null && carShort != null) {
            // A missing or non-numeric display rental cost gives a price of 0.0.
            val price = costings?.display?.rentalCost?.toDoubleOrNull() ?: 0.0
            carShort.setPricePerDay(vehSegmentCore, price)
        }

        return carShort?.vehicleDetails
    }

    private fun supplierBenefits(
        custLoyalty: List<garnofen.api.booking.models.rs.CustLoyalty>?,
        loyalty: Loyalty?,
        sessionData: SessionData?
    ): Set<SupplierBenefitCodeApplied>? {
        // Each customer loyalty entry except the one matching the booking's membership id becomes
        // a code with only program and membership ids set. For example, entries A and B with
        // booking membership A give one code for B. If every entry is filtered out, the result is
        // an empty set, and the session's codes are used only when the list is null.
        return custLoyalty
            ?.filter { it.membershipID != loyalty?.membershipID }
            ?.map {
                SupplierBenefitCodeApplied("", "", it.programID, "", "", it.membershipID)
            }?.toSet() ?: sessionData?.rentalCore()?.supplierBenefitCodesApplied
    }

    private fun vehicleInfo(
        context: Context?,
        sessionData: SessionData?,
        vehSegmentCore: VehSegmentCore?,
        costings: Costings?
    ): VehicleDetails? {
        return when {
            // Response data is used only when the segment, the context and the costings are all
            // present; otherwise the session's CarShort is tried.
            vehSegmentCore != null && context != null && costings != null -> {
                responseVehicleDetails(context, vehSegmentCore, costings, sessionData)
            }

            sessionData?.transport()?.carShort != null && sessionData != null -> {
                sessionVehicleDetails(sessionData, vehSegmentCore, costings)
            }

            else -> null
        }
    }

    @Throws(ReservationAPI.BookingAPIFailureException::class)
    fun <T> mapToReservationDetails(
        response: T,
        context: Context? = null
    ): ReservationDetails {
        // An unsupported type throws IllegalArgumentException rather than
        // BookingAPIFailureException.
        when (response) {
            is OTABookingResponse -> getDataFromOTAResRS(response)
            is OTABookingRetrievalResponse -> getDataFromOTARetResRS(response)
            else -> throw IllegalArgumentException("Object type not support")
        }

        // Each extraction path either sets vehReservation or throws, so the non-null assertion
        // holds once this point is reached.
        return reservationDetails(
            vehReservation = vehReservation!!,
            resuid = resUID,
            resId = resId,
            loyalty = loyalty,
            context,
            sessionData = sessionData
        )
    }
}
