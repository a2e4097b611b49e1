/*
 * Flattens a check-in boarding pass response into the user BoardingPass model. convertBoardingPass
 * fills the target inside one apply block. Times and dates are formatted, enums become ordinals
 * and flags become booleans. Nested flight and passenger objects go to FlightMapper and
 * PassengerMapper, and the barcode is Base64-decoded into bytes. initKey runs last, once every
 * field has been assigned. Voucher prices go through getPriceForVoucher, which decides whether the
 * currency code comes before or after the amount.
 */
package com.ixrerex.droid.easyjet.data.mapper

import android.util.Base64
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.benefits.BenefitCodes
import com.ixrerex.droid.easyjet.data.model.checkin.InFlightVoucher
import com.ixrerex.droid.easyjet.data.model.checkin.SeatPurchaseType
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.model.checkin.BoardingPass as TBoardingPass
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import ok.formatAmount
import ok.nullToEmpty

object BoardingPassRestMapper {


    /**
     * Codes in the first set go before the amount and all others after it. For example, CHF gives
     * CHF followed by the formatted amount, while EUR gives the formatted amount followed by EUR.
     * Neither form has a separator.
     */
    private  fun getPriceForVoucher(voucher: InFlightVoucher): String {
        return if (isCurrencyEquals(voucher, "\u00a3") ||
            isCurrencyEquals(voucher, "CSK") ||
            isCurrencyEquals(voucher, "CHF")
        ) {
            voucher.price.code + formatAmount(voucher.price.amount)
        } else {
            formatAmount(voucher.price.amount) + voucher.price.code
        }
    }

    private fun isCurrencyEquals(voucher: InFlightVoucher, currency: String): Boolean {
        return currency == voucher.price.code
    }

    fun convertBoardingPass(tBoardingPass: TBoardingPass): BoardingPass {
        return BoardingPass().apply {
            val boardingPass = tBoardingPass.boardingPass
            val boardingPassflight = boardingPass.boardingPass.flight
            val boardingPassPassenger = boardingPass.boardingPass.passenger

            passengerFirstName = boardingPassPassenger.firstName
            passengerLastName = boardingPassPassenger.lastName
        	// A null passenger type falls back to 0, the same as the first enum constant's
        	// ordinal, so the two cannot be told apart afterwards.
        	passengerType = boardingPassPassenger.paxType?.ordinal ?: 0
        	passengerTitle = boardingPassPassenger.title
        	isFlexible = boardingPass.isFlexi

        	// A missing flight date falls back to a default-constructed Date. It is then formatted
        	// as year, month and day with no separators.
        	val departureDate = boardingPassflight.departureDate?.date ?: Date()
        	this.departureDate = EJDateFormatUtils.format(departureDate, "yyyyMMdd")
        	departureIata = boardingPass.boardingPass.flight.route?.originAirport?.iata
        	departureTime = TimeUtils.formatTime(boardingPass.departureTime, "HH:mm:ss")
        	departureAirportName = boardingPass.boardingPass.flight.route?.originAirport?.name
            arrivalIata = boardingPass.boardingPass.flight.route?.destinationAirport?.iata
        	arrivalAirportName = boardingPass.boardingPass.flight.route?.destinationAirport?.name
        	// Carrier code and number are joined with no separator; a missing carrier leaves just
        	// the number.
        	flightNumber = boardingPass.boardingPass.flight.carrier?.code.nullToEmpty() + boardingPass.boardingPass.flight.number
        	pnr = boardingPass.boardingPass.pnr.locator
        	// Malformed Base64 makes Base64.decode throw IllegalArgumentException, which aborts
        	// the whole conversion.
        	barcode = Base64.decode(boardingPass.boardingPass.barcode.hb, Base64.DEFAULT)

            var documentNumber = ""
            var documentType = ""

            // Without passenger details, both document fields stay empty and isAccompaniedInfant
            // keeps the model's default. An accompanying index of null or 0 counts as not
            // accompanied.
            if (boardingPassPassenger.passengerDetails != null) {
                documentNumber = boardingPassPassenger.passengerDetails?.documentNumber.nullToEmpty()
                documentType = boardingPassPassenger.passengerDetails?.documentType.nullToEmpty()
                isAccompaniedInfant =
                    boardingPassPassenger.passengerDetails?.accompanyingPassengerIdx != null &&
                            boardingPassPassenger.passengerDetails?.accompanyingPassengerIdx!! > 0
            }
        	this.documentNumber = documentNumber
        	this.documentType = documentType

            sequenceNumber = boardingPass.boardingPass.sequenceNumber
            boardingPassNumber = boardingPass.boardingPassNumber
            boardingQueue = boardingPass.boardingQueue
            gateClose = TimeUtils.formatTime(boardingPass.gateClose, "HH:mm:ss")
            seatNumber = boardingPass.seatNumber.nullToEmpty()
            seatBand = boardingPass.seatBand.nullToEmpty()
            // boardingDoor and, below, boardingType are stored as ordinals, so reordering those
            // enums changes the stored numbers.
            boardingDoor = boardingPass.boardingDoor.ordinal
            isSeatPurchased = boardingPass.seatPurchaseType == SeatPurchaseType.PURCHASED
            isHoldLuggage = tBoardingPass.boardingPass.holdLuggage
            numberOfHoldLuggage = boardingPass.numberOfHoldLuggage
            isFastTrack = tBoardingPass.boardingPass.isFastTrack
            boardingType = tBoardingPass.boardingPass.boardingType.ordinal
            flight = FlightMapper.convertFlight(boardingPass.boardingPass.flight)
            passenger = PassengerMapper.toPassenger(boardingPass.boardingPass.passenger)
            // Special assistance is encoded as 2 when present and 1 otherwise.
            setIsSpecialAssistance(if (boardingPass.hasSpecialAssistance) {
            	2
            } else {
            	1
            })

            // Only the first voucher is read. With no vouchers, both voucher fields keep their
            // defaults.
            val vouchers = boardingPass.inFlightVouchers
            if (!vouchers.isNullOrEmpty()) {
            	numberOfVouchersInFlight = vouchers[0].quantity
            	pricePaidForVoucherInFlight = getPriceForVoucher(vouchers[0])
            }

            // If the same benefit key appears more than once, the last entry wins. All other keys
            // are ignored.
            boardingPass.boardingPass.benefits?.forEach { it ->
            	when {
            		it.key == BenefitCodes.CONFIRMED_OVERHEAD_BAG.code -> {
            			setHasConfirmedBagBenefit(it.quantity.toInt() > 0)
            		}
            		it.key == BenefitCodes.CONDITIONAL_OVERHEAD_BAG.code -> {
            			setHasConditionalBagBenefit(it.quantity.toInt() > 0)
            		}
            	}
            }

            androidJwt = boardingPass.androidJwt
            androidJwtUrlPrefix = boardingPass.androidJwtUrlPrefix
            initKey()
        }
    }
}
