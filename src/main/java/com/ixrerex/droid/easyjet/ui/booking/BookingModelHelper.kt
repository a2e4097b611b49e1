/*
 * Reads values out of a BookingModel's nested reservation data, and builds an EJBookingDetailsForm
 * from lookup inputs. The reads use safe-call chains, so a null link yields an empty string, zero,
 * false, null or an empty list. The functions are @JvmStatic companion members, so Java can call
 * them on the class. The GYG check runs through isGygAvailable, then the model overload of
 * isAncillaryAvailable, then the map overload.
 */
package com.ixrerex.droid.easyjet.ui.booking

import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm
import com.ixrerex.droid.easyjet.data.model.Passenger

class BookingModelHelper {

    companion object {

        @JvmStatic
        fun getOriginAirport(bookingModel: BookingModel): String {
            // Takes the city name of the origin airport of the first flight in the first
            // component, or an empty string if any link is null.
            return bookingModel.reservationDetails
                ?.reservation
                ?.reservation
                ?.components
                ?.get(0)
                ?.flights
                ?.get(0)
                ?.route
                ?.originAirport
                ?.city
                ?.name ?: ""
        }

        @JvmStatic
        fun getLegDepartureAirport(bookingModel: BookingModel, leg: Int): String {
            // Works like getOriginAirport, but leg selects the component, for example leg 1 gives
            // the second component's first flight origin city.
            return bookingModel.reservationDetails
                ?.reservation
                ?.reservation
                ?.components
                ?.get(leg)
                ?.flights
                ?.get(0)
                ?.route
                ?.originAirport
                ?.city
                ?.name ?: ""
        }

        @JvmStatic
        fun getPassengers(bookingModel: BookingModel?): List<Passenger> {
            // requireNoNulls throws IllegalArgumentException if the list holds a null entry, so
            // only a null list or a null model gives an empty list.
            return bookingModel?.reservationDetails?.reservation?.reservation?.passengers?.requireNoNulls() ?: emptyList()
        }

        @JvmStatic
        fun createBookingDetailsForm(
            pnr: String,
            lastName: String?,
            propertyRegId: String,
            isGuestCheckin: Boolean
        ): EJBookingDetailsForm {
            return EJBookingDetailsForm().apply {
                idsUuid = propertyRegId
                this.pnr = pnr
                // Trims every char at or below a space, control chars included, so "  Smith\t"
                // becomes "Smith", and null becomes "".
                this.lastName = lastName?.trim { it <= ' ' } ?: ""
                this.guestCheckin = isGuestCheckin
            }
        }

        @JvmStatic
        fun getNumberOfSeats(bookingModel: BookingModel?): Int {
            // Reads reservation.passengerSelection, one level above the passenger path, and counts
            // entries with a seat: three entries with one null seat gives 2.
            val seats = bookingModel?.reservationDetails
                ?.reservation
                ?.passengerSelection
                ?.filter { passengerSelectionEntry -> passengerSelectionEntry.seat != null }
                ?.size ?: 0
            return seats
        }

        @JvmStatic
        fun getReasonForTravel(bookingModel: BookingModel?): String? {
            return bookingModel?.tejReservationDetailsPO?.reasonForTravel
        }

        @JvmStatic
        fun getAvailableAncillaries(bookingModel: BookingModel?): Map<String, Boolean>? {
            return bookingModel?.tejReservationDetailsPO?.availableAncillaries
        }

        @JvmStatic
        fun isAncillaryAvailable(bookingModel: BookingModel?, ancillariesType: String): Boolean {
            val availableAncillariesMap = getAvailableAncillaries(bookingModel)
            return isAncillaryAvailable(availableAncillariesMap, ancillariesType)
        }

        @JvmStatic
        fun isAncillaryAvailable(ancillariesAvailability: Map<String, Boolean>?, ancillariesType: String): Boolean {
            // True only for a present key mapped to true: a null map, a missing key or a false
            // value such as {"GYG": false} all give false.
            return if (ancillariesAvailability?.containsKey(ancillariesType) == true)
                ancillariesAvailability[ancillariesType] ?: false
            else
                false
        }

        @JvmStatic
        fun isGygAvailable(bookingModel: BookingModel?): Boolean {
            return isAncillaryAvailable(bookingModel, "GYG")
        }

        @JvmStatic
        fun isSearchCriteriaNotNull(bookingModel: BookingModel): Boolean {
            // True only when every level down to both route airports is non-null.
            return bookingModel.searchCriteria != null &&
                    bookingModel.searchCriteria?.form != null &&
                    bookingModel.searchCriteria?.form?.route != null &&
                    bookingModel.searchCriteria?.form?.route?.originAirport != null &&
                    bookingModel.searchCriteria?.form?.route?.destinationAirport != null
        }
    }
}
