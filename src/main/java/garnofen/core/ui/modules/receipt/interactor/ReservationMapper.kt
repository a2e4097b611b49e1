/*
 * Builds a ReservationDetails from a booking response plus data held by the app. Only the first
 * VehResRSCore entry and its first ConfID are read. Pickup comes from the first location entry,
 * and return comes from the second entry only when one exists. Airport codes come from RentalCore,
 * not the response. Insurance is added only when it is checked; the total comes from paymentTotal
 * and the vehicle from the caller.
 */
package garnofen.core.ui.modules.receipt.interactor

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.data.external.Address
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.RentalInfo
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.ui.modules.payment.model.PaymentTotal

object ReservationMapper {

    /**
     * Every mapped reservation gets this status, whatever the response holds.
     */
    private const val STATUS_VALUE = "CONFIRMED"

    fun mapResponseToReservationDetails(response: OTA_VehResRS,
                                        mapInsurance: Insurance,
                                        paymentTotal: PaymentTotal?,
                                        core: RentalCore,
                                        mapVehicle: VehicleDetails): ReservationDetails {
        // Indexing [0] throws if the response has no VehResRSCore entry; the same applies to
        // ConfID and locationDetails below.
        val vehReservation = response.VehResRSCore[0].VehReservation
        val customer = vehReservation.customer
        val vehSegmentCore = vehReservation.vehSegmentCore
        val id = vehSegmentCore.ConfID[0]
        val locationDetails = vehReservation.vehSegmentInfo.locationDetails
        val vehRentalCore = vehSegmentCore.vehRentalCore

        val reservationDetails = ReservationDetails().apply {
            status = STATUS_VALUE
            givenName = customer.primary.personName.givenName
            surname = customer.primary.personName.surname
            resId = id.ID
            pickUpDateTime = vehRentalCore.pickUpDateTime
            returnDateTime = vehRentalCore.returnDateTime
            // The airport code comes from core's pickup location and is null when that location is
            // unset.
            pickupLocation = LocationDetails(
                    mapStringToBoolean(locationDetails[0].atAirport),
                    core.mPickupLocation?.airportCode,
                    locationDetails[0].code,
                    locationDetails[0].name,
                    Address(locationDetails[0].address.addressLine,
                            locationDetails[0].address.countryName.code),
                    locationDetails[0].telephone.phoneNumber
            )
        }

        // Example: one location entry gives only a pickup location and leaves returnLocation
        // untouched; two entries also map index 1 as the return location.
        if (locationDetails.size > 1) {
            reservationDetails.returnLocation = LocationDetails(
                    mapStringToBoolean(locationDetails[1].atAirport),
                    core.dropOffLocationObservable.a()?.airportCode,
                    locationDetails[1].code,
                    locationDetails[1].name,
                    Address(locationDetails[1].address.addressLine,
                            locationDetails[1].address.countryName.code),
                    locationDetails[1].telephone.phoneNumber
            )
        }

        // Comparing with true makes a null result count as unchecked.
        if (mapInsurance.checked.a() == true) {
            // Fully qualified because the imported Insurance is the scope type being read from.
            reservationDetails.insurance = garnofen.core.data.external.Insurance().apply {
                company = mapInsurance.companyShortName
                // Inside apply, a bare `id` would resolve to the local ConfID value, so `this.id`
                // is needed to set the insurance's field.
                this.id = mapInsurance.id
                currency = mapInsurance.basePlanCostCurrencyCode
                cost = mapInsurance.baseAmount
                costCharge = mapInsurance.amount
                currencyCharge = mapInsurance.planCostCurrencyCode
                companyPolicyURL = mapInsurance.url
            }
        }

        // With no paymentTotal, the safe calls pass null for both amount and currency.
        reservationDetails.rentalInfo = RentalInfo(
                UnitsConverter.doubleToLocalizedValue(paymentTotal?.amount,
                        paymentTotal?.currency),
                paymentTotal?.currency
        )

        // The vehicle comes from the caller, not from the response.
        reservationDetails.vehicle = mapVehicle

        return reservationDetails
    }

    /**
     * Only the exact string "1" maps to true; for example, "0" and "true" both give false.
     */
    private fun mapStringToBoolean(value: String): Boolean {
        return value == "1"
    }
}
