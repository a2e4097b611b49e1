/*
 * Answers check-in questions about a booking: which passengers still have selections to check in,
 * whether contact and APIS details are finished, and whether a flight is fully checked in or
 * closed. Passengers come either from the lists passed in or from
 * BookingModelHelper.getPassengers, and their statuses are compared as the strings "AVAILABLE" and
 * "COMPLETED" or as PassengerCheckInStatus and CheckInStatus values. Every contact-detail check
 * goes through isContactDetailValid, and checkInApisDetailsComplete and showApisPassengerList both
 * use allPassengersApisValidationComplete. Selections are matched to passengers by list position
 * (paxIndex or a found index), so passenger lists and selection lists must share one order. Of the
 * shown functions, only anyPassengerCompletedDetails writes state, and it writes just
 * bookingModel.isApisComplete.
 */
package com.ixrerex.droid.easyjet.domain.model.checkin

import com.ixrerex.droid.easyjet.data.model.CheckInStatus
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerCheckInStatus
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection
import com.ixrerex.droid.common.utils.CollectionUtils
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import kotlin.jvm.JvmStatic

object CheckInUtil {
    /**
     * Counts the available passenger selections for each flight component.
     *
     * @return map of component index to the number of available passenger selections.
     */
    @JvmStatic
    fun showCheckInAll(passengerSelection: List<PassengerSelection>): Map<Int, Int> =
        mapPassengerSelectionAvailableByFlight(passengerSelection)

    /**
     * Evaluates whether more than one selection is available for the given passenger.
     *
     * @return true if the passenger has more than one available selection.
     */
    @JvmStatic
    fun showCheckInAllForPassenger(
        passengerIndex: Int,
        passengers: List<com.ixrerex.droid.easyjet.domain.model.passenger.Passenger>,
        passengerSelection: List<PassengerSelection>,
    ): Boolean {
        // Infants are left out, so their indexes never appear as keys; a passenger with no
        // selections is also absent.
        val mapPassengerSelectionAvailableForPassenger = mapSinglePassengerSelectionAvailable(passengers, passengerSelection)

        // A missing key counts as 0, so an infant yields false; e.g. passenger 0 with two
        // "AVAILABLE" selections maps to 2 and returns true, while one selection returns false.
        return (mapPassengerSelectionAvailableForPassenger[passengerIndex] ?: 0) > 1
    }

    /**
     * Groups the passenger selections by component and counts the available ones.
     *
     * @return map of component index to the number of available passenger selections.
     */
    private fun mapPassengerSelectionAvailableByFlight(passengerSelection: List<PassengerSelection>): Map<Int, Int> =
        passengerSelection
            .groupBy { it.componentIndex }
            .mapValues { entry ->
                entry.value.count { it.checkInStatus == "AVAILABLE" }
            }

    /**
     * Pairs each passenger with the selections whose paxIndex equals its list position, drops
     * infants, then regroups by paxIndex and counts "AVAILABLE"; e.g. [adult, infant] with
     * selections (0 AVAILABLE, 0 CHECKEDIN, 1 AVAILABLE) gives {0=1}.
     */
    private fun mapSinglePassengerSelectionAvailable(
        passengers: List<com.ixrerex.droid.easyjet.domain.model.passenger.Passenger>,
        passengerSelection: List<PassengerSelection>,
    ) = passengers
        .mapIndexed { index, passenger ->
            passenger to passengerSelection.filter { it.paxIndex == index }
        }.filterNot { (passenger, _) ->
            passenger?.passengerType == "INFANT"
        }.toMap()
        .values
        .flatten()
        .groupBy { it.paxIndex }
        .mapValues { entry ->
            entry.value.count { it.checkInStatus == "AVAILABLE" }
        }

    /**
     * Checks if all adult passengers have completed their details
     *
     * @return boolean to represent if all adult passengers completed fields for passenger
     */
    @JvmStatic
    fun allPassengersCompleteContactDetails(
        bookingModel: BookingModel?,
        pnr: String,
        allContactDetails: List<ContactDetails>,
    ): Boolean {
        // Only adults are checked; children and infants never affect the result.
        val allPassengers: List<Passenger> = BookingModelHelper.getPassengers(bookingModel)
        var passenger: Passenger
        val paxList = allPassengers.filter { it.paxType == PassengerType.ADULT }
        var selectedPaxCount = 0
        for (j in paxList.indices) {
            passenger = paxList[j]
            var contactDetailsToConfirm: ContactDetails? = null
            // An adult whose APIS validation is "COMPLETED" on an APIS route counts as done
            // without any contact-details lookup.
            if (passenger.travellingOnApisRoute && "COMPLETED" == passenger.apisValidationStatus) {
                selectedPaxCount++
                continue
            } else {
                contactDetailsToConfirm =
                    PassengerHelper.getContactDetails(pnr, passenger.originalIdentification, allContactDetails)
            }

            // Otherwise the adult counts only when contact details are found for this pnr and
            // identification and are complete or already checked in.
            if (contactDetailsToConfirm != null && isContactDetailValid(contactDetailsToConfirm)) {
                selectedPaxCount++
            }
        }
        // With no adults both sides are 0, so the result is true.
        return selectedPaxCount == paxList.size
    }

    /**
     * Checks if any passenger has completed all checkin steps
     *
     * @return boolean to represent if any passengers completed fields
     */
    @JvmStatic
    fun anyPassengerCompletedDetails(
        pnr: String,
        allPassengers: MutableList<Passenger>,
        allContactDetails: List<ContactDetails>,
        bookingModel: BookingModel?,
    ): Boolean {
        // paxCompletedCount counts done passengers of either kind, travellingOnApis counts
        // APIS-route passengers, and complete counts APIS passengers whose validation is
        // "COMPLETED".
        var paxCompletedCount = 0
        var passenger: Passenger
        var travellingOnApis = 0
        var complete = 0
        for (j in allPassengers.indices) {
            passenger = allPassengers[j]
            if (!passenger.travellingOnApisRoute) {
                val contactDetailsToConfirm =
                    PassengerHelper.getContactDetails(pnr, passenger.originalIdentification, allContactDetails)
                if (contactDetailsToConfirm != null && isContactDetailValid(contactDetailsToConfirm)) {
                    paxCompletedCount++
                }
            } else {
                travellingOnApis++
                if ("COMPLETED" == passenger.apisValidationStatus) {
                    paxCompletedCount++
                    complete++
                }
            }
        }
        // The flag is set only when at least one APIS passenger is complete and is otherwise left
        // unchanged; e.g. 2 of 3 APIS passengers complete sets it to false.
        if (complete > 0 && bookingModel != null) {
            bookingModel.isApisComplete = complete == travellingOnApis
        }

        // One finished passenger of either kind is enough for true.
        return paxCompletedCount > 0
    }

    /**
     * Needs both tejReservationDetailsPO and reservationDetails; a component with no passenger
     * selections returns true.
     */
    @JvmStatic
    fun areAllPassengersCheckedInForFlight(
        bookingModel: BookingModel,
        compId: Int,
    ): Boolean {
        val po = bookingModel.tejReservationDetailsPO
        if (po == null || bookingModel.reservationDetails == null) return false
        val bookingReservation = BookingHelper.getBookingReservation(bookingModel)
        val passengerSelections = BookingHelper.getPassengersForComponentByIdx(bookingReservation, compId)
        for (passengerSelection in passengerSelections) {
            // valueOf throws IllegalArgumentException for a status string that is not a
            // PassengerCheckInStatus name.
            if (PassengerCheckInStatus.CHECKEDIN != PassengerCheckInStatus.valueOf(passengerSelection.checkInStatus)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun didPassengerCheckIn(
        bookingModel: BookingModel?,
        paxOriginalIdentification: String,
    ): Boolean {
        // Each missing level of the reservation chain gives false rather than an exception.
        if (bookingModel == null) return false
        val po = bookingModel.reservationDetails ?: return false
        val ejReservation = po.reservation ?: return false
        if (ejReservation.passengerSelection == null || ejReservation.reservation == null) return false
        val reservationV2 = ejReservation.reservation
        if (reservationV2!!.passengers == null) return false
        val allPassengers = BookingModelHelper.getPassengers(bookingModel)
        // Linear search for the passenger's position by original identification; the first match
        // wins.
        var idx = 0
        while (idx < allPassengers.size) {
            if (allPassengers[idx].originalIdentification == paxOriginalIdentification) break
            idx++
        }

        // The index found in the passenger list is reused on passengerSelection, so both lists must
        // share passenger order.
        val passengerSelection = ejReservation.passengerSelection?.get(idx) ?: return false
        // Enum constants are singletons, so identity comparison equals value comparison here.
        return PassengerCheckInStatus.CHECKEDIN === passengerSelection.status
    }

    /**
     * Looks only at the first flight of component compId; a null anywhere in the chain compares
     * unequal to CLOSED and gives false.
     */
    @JvmStatic
    fun isCheckInClosedForFlight(
        bookingModel: BookingModel,
        compId: Int,
    ): Boolean =
        bookingModel.reservationDetails
            ?.reservation
            ?.reservation
            ?.components
            ?.get(compId)
            ?.flights
            ?.get(0)
            ?.checkInStatus == CheckInStatus.CLOSED

    /**
     * A passenger not on an APIS route also counts as incomplete, unlike
     * allPassengersApisValidationComplete, which ignores them; e.g. a single non-APIS passenger
     * makes this true and that one true as well. An empty list gives false.
     */
    @JvmStatic
    fun anyPassengersApisValidationIncomplete(bookingModel: BookingModel): Boolean {
        val allPassengers = BookingModelHelper.getPassengers(bookingModel)
        for (p in allPassengers) {
            if (p.travellingOnApisRoute && "COMPLETED" == p.apisValidationStatus) {
                continue
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Only APIS-route passengers can fail the check; an empty list or one with no APIS passengers
     * gives true.
     */
    @JvmStatic
    fun allPassengersApisValidationComplete(bookingModel: BookingModel): Boolean {
        val allPassengers = BookingModelHelper.getPassengers(bookingModel)
        for (p in allPassengers) {
            if (p.travellingOnApisRoute && "COMPLETED" != p.apisValidationStatus) {
                return false
            }
        }
        return true
    }

    /**
     * True only without APIS passengers and when the contact list is empty or every entry is
     * valid.
     */
    @JvmStatic
    fun checkInContactDetailsComplete(
        hasApisPassengers: Boolean,
        allContactDetails: List<ContactDetails>,
    ): Boolean =
        ((CollectionUtils.isEmpty(allContactDetails) || !contactDetailsRequired(allContactDetails)) && !hasApisPassengers)

    /**
     * On an APIS route every APIS passenger must be "COMPLETED"; off it, the result is true only
     * when BookingHelper.isCanAddApis reports that APIS cannot be added.
     */
    @JvmStatic
    fun checkInApisDetailsComplete(
        bookingModel: BookingModel?,
        booking: Booking,
    ): Boolean {
        if (bookingModel == null) return false
        val po = bookingModel.tejReservationDetailsPO ?: return false
        val anyApisPaxes = po.apisRoute
        return ((anyApisPaxes && allPassengersApisValidationComplete(bookingModel)) ||
            (!anyApisPaxes && !BookingHelper.isCanAddApis(booking)))
    }

    /**
     * Any invalid entry means details are still required; an empty list gives false.
     */
    @JvmStatic
    fun contactDetailsRequired(allContactDetails: List<ContactDetails>): Boolean {
        for (contactDetails in allContactDetails) {
            if (!isContactDetailValid(contactDetails)) {
                return true
            }
        }
        return false
    }

    /**
     * Details count as valid when filled in or when their passenger has already checked in.
     */
    @JvmStatic
    fun isContactDetailValid(contactDetails: ContactDetails): Boolean =
        (contactDetails.isComplete || contactDetails.didPassengerCheckIn())

    /**
     * A null list gives 0; valueOf throws IllegalArgumentException for a passengerType string that
     * is not a PassengerType name.
     */
    @JvmStatic
    fun getNumberOfNonInfantPassengers(passengers: List<com.ixrerex.droid.easyjet.domain.model.passenger.Passenger>?): Int {
        if (passengers == null) return 0
        var nonInfantCount = 0
        for (pax in passengers) {
            // Adults and all child bands are counted, and infants are skipped.
            when (PassengerType.valueOf(pax.passengerType)) {
                PassengerType.ADULT, PassengerType.CHILD, PassengerType.CHILD_BAND_A, PassengerType.CHILD_BAND_B -> nonInfantCount++
                PassengerType.INFANT -> {}
            }
        }
        return nonInfantCount
    }

    @JvmStatic
    fun showApisPassengerList(
        bookingModel: BookingModel,
        booking: Booking?,
    ): Boolean {
        val allPassengersApisValidationComplete = allPassengersApisValidationComplete(bookingModel)
        // A null booking, components or flights yields a null flight, but first() throws
        // NoSuchElementException on an empty list.
        val flight = booking?.components?.first()?.flights?.first()
        val is2HourWindowFromFlight = BookingHelper.is2HourWindowFromFlight(flight)

        // Reduces to "not all complete, or not in the window": the list is hidden only when every
        // APIS passenger is complete and is2HourWindowFromFlight returns true.
        return !allPassengersApisValidationComplete || (allPassengersApisValidationComplete && !is2HourWindowFromFlight)
    }

    /**
     * Counts the available selections of each non-infant passenger.
     *
     * @return map of passenger index to the number of available passenger selections.
     */
    fun mapPassengerSelectionAvailableForRealmModel(
        passengers: List<Passenger>,
        passengerSelection: List<PassengerSelection>,
    ): Map<Int, Int> =
        passengers
            .mapIndexed { index, passenger ->
                passenger to passengerSelection.filter { it.paxIndex == index }
            }.filterNot { (passenger, _) ->
                passenger?.paxType == PassengerType.INFANT
            }.toMap()
            .values
            .flatten()
            .groupBy { it.paxIndex }
            .mapValues { entry ->
                entry.value.count { it.checkInStatus == "AVAILABLE" }
            }
}
