/*
 * Turns an OTA vehicle reservation response into the app's ReservationDetails for the confirmation
 * screen. The one public method checks that the response holds a reservation, copies names, ids
 * and loyalty, then builds pickup and return locations, insurance, price and vehicle, using
 * private helpers for telephones and the vehicle. Optional session data, payment total and context
 * fill in or override values from the response. The object keeps no state besides a constant, so
 * calls are independent.
 */
package garnofen.core.ui.modules.bookingConfirmation.mapper

import android.content.Context
import garnofen.api.booking.models.rs.LocationDetail
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.booking.models.rs.VehReservation
import garnofen.api.ota.rental.vehicleAvailablity.api.ReservationAPI.BookingAPIFailureException
import garnofen.core.data.external.Address
import garnofen.core.data.external.CustLoyalty
import garnofen.core.data.external.Insurance
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.RentalInfo
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.Vehicle
import garnofen.core.data.session.SessionData
import garnofen.core.engine.CarShort
import garnofen.core.ui.modules.payment.model.PaymentTotal

object ReservationMapper {

    private const val STATUS_VALUE = "CONFIRMED"

    /**
     * Only the exact string "1" maps to true; "0", "true", an empty string or anything else map to
     * false.
     */
    private fun mapStringToBoolean(value: String) = value == "1"

    /**
     * Builds the details from the first reservation in the response. Session data supplies
     * insurance, airport codes and the vehicle, and paymentTotal, when given, supplies the price.
     * All three extras default to null, so a caller passing only a response gets a mapping without
     * those session-derived fields.
     */
    @Throws(BookingAPIFailureException::class)
    fun mapResponseToReservationDetails(response: OTA_VehResRS, paymentTotal: PaymentTotal? = null, sessionData: SessionData? = null,
        context: Context? = null): ReservationDetails {
        val insurance = sessionData?.insurance()
        val rentalCore = sessionData?.rentalCore()
        val vehicleDetails = sessionData?.transport()?.carShort?.vehicleDetails
        // Prefers the reservation core list and falls back to the retrieve core list only when it
        // is null. A non-null but empty list is not replaced, and it fails the check below.
        val vehResRSCores = (response.vehResRSCore ?: response.vehRetResRSCore)
                ?: throw BookingAPIFailureException("No Boooking found")

        if (vehResRSCores.isEmpty() || vehResRSCores[0].vehReservation == null) {
            throw BookingAPIFailureException("No Boooking found")
        }
        // Only the first core entry is mapped; any further entries are ignored.
        val vehResRSCore = vehResRSCores[0].vehReservation
        // The first confirmation id is used.
        val resId = vehResRSCore.vehSegmentCore.confId[0]
        val locations = vehResRSCore.vehSegmentInfo.locationDetails
        val vehRentalCore = vehResRSCore.vehSegmentCore.vehRentalCore

        // mapping basic details
        val reservationDetails = ReservationDetails()
        // Status is always the fixed STATUS_VALUE, never read from the response.
        reservationDetails.status = STATUS_VALUE
        reservationDetails.givenName = vehResRSCore.customer.primary.personName.givenName
        reservationDetails.surname = vehResRSCore.customer.primary.personName.surname
        reservationDetails.resId = resId.id
        // resuid stays null when the segment has no TPA extensions or reservation block.
        reservationDetails.resuid = vehResRSCore.vehSegmentCore?.tpaExtensions?.reservation?.resuid

        // Loyalty is attached only when both the membership and program ids are non-empty; points
        // is null when pointsEarned is absent.
        vehResRSCore.vehSegmentCore?.tpaExtensions?.loyalty?.let {
            val memberShipId = it.membershipID
            val ptcId = it.programID
            if (!memberShipId.isNullOrEmpty() && !ptcId.isNullOrEmpty()) {
                val points = it.pointsEarned?.toInt()
                reservationDetails.custLoyalty = CustLoyalty(memberShipId, ptcId, points)
            }
        }

        // mapping pickUP and drop off locations
        reservationDetails.pickUpDateTime = vehResRSCore.vehSegmentCore.vehRentalCore.pickUpDateTime
        // Both branches read returnDateTime from the same vehSegmentCore.vehRentalCore, so the
        // result is identical whichever core list was present.
        reservationDetails.returnDateTime = if (response.vehResRSCore != null) {
            vehRentalCore.returnDateTime
        } else {
            val vehResRSCore = vehResRSCore.vehSegmentCore.vehRentalCore
            vehResRSCore.returnDateTime
        }
        // The pickup location is always locations[0], so an empty location list throws
        // IndexOutOfBoundsException. Its airport code comes from the session's rental core, not
        // the response.
        val pickupAddress = Address(locations[0].address.addressLine, locations[0].address.countryName.code)
        val pickupTelephone = telephonePickup(locations)
        reservationDetails.pickupLocation = LocationDetails(
                mapStringToBoolean(locations[0].atAirport),
                rentalCore?.mPickupLocation?.airportCode,
                locations[0].code,
                locations[0].name,
                pickupAddress,
                pickupTelephone ?: "")

        // A second location entry, when present, becomes the return location; with only one entry,
        // returnLocation is not set here.
        if (locations.size > 1) {
            val dropoffTelephone = telephoneDropOff(locations)
            val dropoffAddress = Address(locations.get(1).address.addressLine, locations.get(1).address.countryName.code)
            reservationDetails.returnLocation = LocationDetails(
                    mapStringToBoolean(locations[1].atAirport),
                    rentalCore?.dropOffLocationObservable?.value?.airportCode,
                    locations[1].code,
                    locations[1].name,
                    dropoffAddress,
                    dropoffTelephone)
        }

        // mapping Insurance details
        if (insurance != null && insurance.insuranceObservable?.value == true) {
            // Added only when the session has insurance and its observable value is exactly true;
            // a false or null value leaves insurance out.
            reservationDetails.insurance = Insurance(
                    insurance.companyShortName, insurance.id, insurance.baseAmount,
                    insurance.basePlanCostCurrencyCode, costCharge = insurance.amount, currencyCharge = insurance.planCostCurrencyCode,
                    companyPolicyURL = insurance.termsAndConditionsUrl)
        }

        // mapping rental Info
        if (paymentTotal != null) {
            // paymentTotal takes precedence over the response: its amount is turned into a
            // localized string together with its currency.
            reservationDetails.rentalInfo = RentalInfo(
                    UnitsConverter.doubleToLocalizedValue(paymentTotal.amount, paymentTotal.currency), paymentTotal.currency)
        } else {
            // Without paymentTotal the price comes from the response's insurance extension; if any
            // link in that chain is null, rentalInfo is not set.
            vehResRSCore.vehSegmentCore?.tpaExtensions?.insurance?.rentalInfo?.let { rentalInfo ->
                reservationDetails.rentalInfo = RentalInfo(
                        rentalInfo.cost, rentalInfo.currency, rentalInfo.customerCost, rentalInfo.customerCurrency)
            }
        }

        // mapping vehicle details
        reservationDetails.vehicle = vehicleDetails(vehResRSCore, vehicleDetails, context)

        return reservationDetails
    }

    /**
     * A missing telephone yields an empty string. The phone number itself can still be null, which
     * the pickup caller covers with an empty-string fallback.
     */
    private fun telephonePickup(locations: List<LocationDetail>)
            = locations[0].telephone.let { if (it == null) "" else it.phoneNumber }

    private fun telephoneDropOff(locations: List<LocationDetail>)
            = locations[1].telephone.let { if (it == null) "" else it.phoneNumber }

    /**
     * Uses the session's VehicleDetails when present. Otherwise it builds a CarShort from the
     * reservation's vendor and vehicle, which needs a Context, so with neither available the
     * result is null.
     */
    private fun vehicleDetails(reservation: VehReservation, mapVehicle: VehicleDetails?, context: Context?): VehicleDetails? {
        return mapVehicle ?: let {
            val vehicle = Vehicle(null, reservation.vehSegmentCore.vehicle)
            return context?.let { CarShort(reservation.vehSegmentCore.vendor, vehicle, it).vehicleDetails }
        }
    }
}
