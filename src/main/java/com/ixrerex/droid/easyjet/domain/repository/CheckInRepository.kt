/*
 * Declares the check-in operations: booking recall, passenger selection, boarding pass download
 * and refresh, checking in all passengers, status lookups and content pages. The Rx methods return
 * Single or Completable for callers to subscribe to. The suspending variants return their values
 * directly or throw. Status details come in two shapes, one keyed by a component index and one
 * covering a whole booking.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.CheckinPassengerSelectionForm
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassRecallFormWithContactDetails
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassesPO
import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails
import com.ixrerex.droid.easyjet.data.model.EJContentPO
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.RecallCriteriaForm
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.checkin.BoardingPasses
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagResponse
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModelResponse
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.domain.model.ContactDetails

import java.io.IOException

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Check-in operations. Most calls have an Single form and a suspending form, and callers pick
 * whichever matches their flow.
 */
interface CheckInRepository {
    /**
     * Recall step: a criteria form plus the series-seating flag yields the reservation details.
     */
    fun checkInBookingDetails(form: RecallCriteriaForm, isSeriesSeatingBooking: Boolean): Single<ReservationDetailsPO>
    fun refreshBoardingPassWithContactDetails(form: EJBoardingPassRecallFormWithContactDetails): Single<EJBoardingPassPO>
    /**
     * Completable, so success carries no value and only completion or an error reaches the caller.
     */
    fun checkInPassengerSelection(form: CheckinPassengerSelectionForm): Completable
    /**
     * Fetches one passenger's pass for one flight; the two booleans mark a guest booking and a
     * download made from check-in.
     */
    fun downloadBoardingPass(pnr: String, passenger: Passenger, flight: Flight, capturedContactDetails: ContactDetails, guestBooking: Boolean, isDownloadingFromChecking: Boolean): Single<EJBoardingPassPO>
    /**
     * The flight number may be null, unlike the other identifiers.
     */
    fun downloadAllBoardingPasses(
        pnr: String,
        flightNumber: String?,
        lastName: String,
        capturedContactDetails: ContactDetails
    ): Single<EJBoardingPassesPO>

    /**
     * Checks in under the given username and emits the resulting boarding passes.
     */
    fun checkInAll(
        request: CheckInAllRequest,
        username: String
    ): Single<BoardingPasses>

    fun checkInStatusDetails(componentIndex: Int): Single<EJCheckInStatusDetails>

    suspend fun checkInStatusDetailsCoroutines(componentIndex: Int): EJCheckInStatusDetails

    fun checkInStatusDetails(booking: Booking): Single<List<EJCheckInStatusDetails>>

    /**
     * Booking-wide variant: returns a list of status details instead of a single entry.
     */
    suspend fun checkInStatusDetailsCoroutines(booking: Booking): List<EJCheckInStatusDetails>

    /** The content page (header and text lines) the server holds under the given key. */
    fun getEJContent(key: String?): Single<EJContentPO>

    suspend fun getCheckInAllFlagCoroutines(contactDetails: List<CheckInAllFlagRequest>): List<CheckInAllFlagResponse>
    @Throws(IOException::class)
    suspend fun requestBookingCoroutines(
        pnr: String,
        lastName: String,
        isGuestBooking: Boolean,
        boardingPasses: List<BoardingPass>
    ): CheckInBookingModelResponse
}
