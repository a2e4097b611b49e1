/*
 * Builds a serializable car-hire booking session from vehicle, payment and trip data plus a
 * request payload. mapFrom is the single entry point: it passes the inputs to
 * CarHireSummary.mapFrom and to three private mappers, which fill in the payment figures, the list
 * of line items and the request details. Line items come first from trip extras that are not
 * included in the rate, then from vehicle charges. Each item is kept only when areAllNotNull
 * reports all of its needed fields present. No state is shared, and every call reads only its
 * arguments.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.session

import garnofen.core.data.external.Payment
import garnofen.core.data.external.TripDetails
import garnofen.core.data.scope.VehicleDetails

import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.util.areAllNotNull
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimalsWithEnglishLocale

import java.io.Serializable

data class CarHireSession(
    val summaryDetails: CarHireSummary,
    val paymentDetails: CarHirePaymentDetails,
    val extras: List<CarHireExtra>,
    val requestDetails: CarHireBookingDetails
) : Serializable {
    companion object {
        /**
         * payload becomes the booking details' payloadJson (the OTA vehicle reservation request).
         */
        fun mapFrom(
            payload: String,
            vehicleDetails: VehicleDetails,
            paymentDetails: Payment,
            tripDetails: TripDetails
        ): CarHireSession = CarHireSession(
            summaryDetails = CarHireSummary.mapFrom(vehicleDetails, paymentDetails, tripDetails),
            paymentDetails = paymentDetails.mapCarHirePaymentDetailsFrom(),
            extras = tripDetails.mapCarExtras(),
            requestDetails = mapCarHireBookingDetails(payload, paymentDetails)
        )

        /**
         * Pay-now uses authTotal rather than payNowAmount. Both amounts become strings formatted
         * to two decimals in an English locale, so the decimal separator stays a dot whatever the
         * device locale is.
         */
        private fun mapCarHireBookingDetails(payload: String, paymentDetails: Payment) =
            CarHireBookingDetails(
                carRentalAmount = CarRentalAmount(
                    payNow = paymentDetails.authTotal.formatToTwoDecimalsWithEnglishLocale(),
                    payAtDesk = paymentDetails.payAtDeskAmount.formatToTwoDecimalsWithEnglishLocale()
                ),
                payloadJson = payload
            )

        /**
         * A missing currency falls back to CurrencyUtil.currencyCode before it is converted to a
         * symbol.
         */
        private fun Payment.mapCarHirePaymentDetailsFrom() = CarHirePaymentDetails(
            currency = CurrencyUtil.getSymbolFromCode(currency ?: CurrencyUtil.currencyCode),
            payLaterCost = payAtDeskAmount,
            payNowCost = payNowAmount,
            authTotal = authTotal,
            grandTotal = total,
            insuranceCost = insuranceAmount
        )

        private fun TripDetails.mapCarExtras() : List<CarHireExtra> {
            val carExtras = mutableListOf<CarHireExtra>()

            extras.forEach {carExtra ->

                areAllNotNull(carExtra.name, carExtra.amount, carExtra.currencyCode, carExtra.includedInRate, carExtra.selected).let {
                    // includedInRate must be exactly false, so an extra already included in the
                    // rate is dropped, as is one with any null field.
                    if (it && carExtra.includedInRate == false) {
                        // Price is the total for the selected quantity: an amount of 7.5 with
                        // selected 3 gives a price of 22.5 and a quantity of 3.
                        carExtras.add(
                            CarHireExtra(
                                title = carExtra.name!!,
                                price = (carExtra.amount!!.times(carExtra.selected!!)),
                                currency = CurrencyUtil.getSymbolFromCode(carExtra.currencyCode ?: CurrencyUtil.currencyCode),
                                quantity = carExtra.selected!!
                            )
                        )
                    }
                }
            }

            // Vehicle charges are appended after the extras as fixed single items that cannot be
            // quantified, priced at their amount as is.
            vehicleCharges.forEach { vehicleCharge ->
                areAllNotNull(vehicleCharge.chargeDescription, vehicleCharge.amount, vehicleCharge.currencyCode).let {
                    if(it) {
                        carExtras.add(
                            CarHireExtra(
                                title = vehicleCharge.chargeDescription!!,
                                price = vehicleCharge.amount!!,
                                currency = CurrencyUtil.getSymbolFromCode(vehicleCharge.currencyCode ?: CurrencyUtil.currencyCode),
                                quantity = 1,
                                isQuantifiable = false
                            )
                        )
                    }
                }
            }

            return carExtras
        }
    }
}
