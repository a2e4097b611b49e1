/*
 * Bundles car, booking and payment details into one Serializable summary and builds it from
 * external data models in two ways. The three-input mapFrom sends vehicle, trip and payment data
 * through the private mappers and always returns a summary. The reservation overload reuses only
 * the car mapper, builds the other parts inline, and returns null when a required part is missing.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

import garnofen.core.data.external.Payment
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.external.TripDetails
import garnofen.core.data.scope.VehicleDetails
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import java.io.Serializable

data class CarHireSummary(
    val carDetails: CarDetails,
    val bookingDetails: CarBookingDetails,
    val paymentDetails: CarPaymentDetails
) : Serializable {

    companion object {
        fun mapFrom(
            vehicleDetails: VehicleDetails,
            paymentDetails: Payment,
            tripDetails: TripDetails
        ): CarHireSummary {
            return CarHireSummary(
                carDetails = mapCarDetailsFrom(vehicleDetails),
                bookingDetails = mapBookingDetailsFrom(tripDetails),
                paymentDetails = mapPaymentDetailsFrom(paymentDetails)
            )
        }

        /**
         * Returns null unless the vehicle, both locations and the customer currency are present;
         * both amounts are set to 0.0, so only the currency symbol comes from the reservation.
         */
        fun mapFrom(
            reservationDetails: ReservationDetails
        ): CarHireSummary? {
            val vehicleDetails = reservationDetails.vehicle
            val pickUpLocation = reservationDetails.pickupLocation
            val returnLocation = reservationDetails.returnLocation
            val currency = reservationDetails.rentalInfo?.customerCurrency

            // Each elvis return smart-casts its value to non-null for the code below, so a partial
            // summary is never built.
            vehicleDetails ?: return null
            pickUpLocation ?: return null
            returnLocation ?: return null
            currency ?: return null

            // driverName is never null here: a missing surname leaves a trailing space, both parts
            // missing give a single space, and each present part gets its first letter
            // capitalized.
            return CarHireSummary(
                carDetails = mapCarDetailsFrom(vehicleDetails),
                bookingDetails = CarBookingDetails(
                    pickupLocationName = pickUpLocation.name ?: "",
                    dropOffLocationName = returnLocation.name ?: "",
                    pickupTime = reservationDetails.pickUpDateTime ?: "",
                    dropOffTime = reservationDetails.returnDateTime ?: "",
                    driverName = "${reservationDetails.givenName?.capitalize() ?: ""} ${reservationDetails.surname?.capitalize() ?: ""}",
                    bookingReference = reservationDetails.resId
                ),
                paymentDetails = CarPaymentDetails(
                    currency = CurrencyUtil.getSymbolFromCode(currency),
                    payLaterCost = 0.0,
                    grandTotal = 0.0
                )
            )
        }

        /**
         * Seats and bags are stored as their toString text; a missing name or category becomes an
         * empty string, while a null picture stays null.
         */
        private fun mapCarDetailsFrom(vehicleDetails: VehicleDetails): CarDetails {
            return CarDetails(
                model = vehicleDetails.name ?: "",
                image = vehicleDetails.picture,
                category = vehicleDetails.categoryFeatures ?: "",
                seats = vehicleDetails.passengers.toString(),
                bags = vehicleDetails.baggage.toString()
            )
        }

        /**
         * A missing location or time becomes an empty string; driver name and reference keep their
         * null defaults.
         */
        private fun mapBookingDetailsFrom(tripDetails: TripDetails) = CarBookingDetails(
            pickupLocationName = tripDetails.pickupLocation?.name ?: "",
            dropOffLocationName = tripDetails.returnLocation?.name ?: "",
            pickupTime = tripDetails.pickUpDateTime ?: "",
            dropOffTime = tripDetails.returnDateTime ?: ""
        )

        /**
         * The symbol is always taken from a code: the Payment currency, else
         * CurrencyUtil.currencyCode.
         */
        private fun mapPaymentDetailsFrom(paymentDetails: Payment) = CarPaymentDetails(
            currency = CurrencyUtil.getSymbolFromCode(
                paymentDetails.currency ?: CurrencyUtil.currencyCode
            ),
            payLaterCost = paymentDetails.payAtDeskAmount,
            grandTotal = paymentDetails.total
        )
    }
}
