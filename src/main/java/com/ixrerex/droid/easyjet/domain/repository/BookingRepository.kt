/*
 * Contract for the booking flow's server calls. It covers search criteria, availability, flight
 * selection, passenger details, booking options, seats, payment and committing, plus config,
 * airports and price breakdowns. Writes return Completable or Response<Unit> and carry no body,
 * while reads return the page object. The commit and 3DS calls take isChangeFlow, so one contract
 * serves new bookings and booking changes.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityQuery
import com.ixrerex.droid.easyjet.data.model.EJAirportData
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.PassengerDetailsForm
import com.ixrerex.droid.easyjet.data.model.PassengerDetailsPO
import com.ixrerex.droid.easyjet.data.model.SeatMapDetailsForm
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq
import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO
import com.ixrerex.droid.easyjet.data.model.WorldwideDeepLink
import com.ixrerex.droid.easyjet.data.model.WorldwideSearchCriteria
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakdownResponse
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.data.model.payment.FingerprintData
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorRequest
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorResponse
import com.ixrerex.droid.easyjet.domain.model.AvailabilityFlightRequest
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightsResponse
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Several calls come in pairs, a Single, Completable or p form and a suspend form. The suspend forms return
 * Response or Result instead.
 */
interface BookingRepository {

    fun getSearchCriteria(): Single<EJSearchCriteriaPO>

    fun setSearchDetails(form: EJAvailabilityForm): Completable

    /**
     * With a Retrofit Response, a failed HTTP status arrives as a value rather than an exception,
     * so callers must check isSuccessful.
     */
    suspend fun setSearchDetailsCoroutines(form: EJAvailabilityForm): Response<Unit>

    fun loadAvailableFlightDates(request: AvailabilityFlightRequest): Single<AvailableFlightsResponse>

    /**
     * Takes the query's fields one by one plus a currency code, while loadAvailabilityDetails
     * takes a whole AvailabilityQuery. Failures come back inside Result and are not thrown.
     */
    suspend fun loadAvailabilityDetailsWithCardFeeCoroutines(
        sequenceOfFlight: Int,
        date: Int,
        minusDays: Int,
        plusDays: Int,
        currencyCode: String
    ): Result<AvailabilityDetailsPO>

    /** The Single form of the card-fee availability call, for the query's sequence, date and days. */
    fun loadAvailabilityDetails(availabilityQuery: AvailabilityQuery): Single<AvailabilityDetailsPO>

    /**
     * The map's values are Any?, so any key and value type compiles and nulls are allowed.
     */
    fun getViewBookings(bookings: Map<String, Any?>): Single<ViewBookingsPO>

    fun selectFlight(selectFlight: SelectFlightReq): Completable

    fun getPassengerDetails(): Single<PassengerDetailsPO>

    fun setPassengerDetails(form: PassengerDetailsForm): Completable

    suspend fun setPassengerDetailsCoroutines(form: PassengerDetailsForm): Response<Unit>

    /**
     * This is an Observable rather than a Single, so it may emit more than once.
     * enrichWithExternalPricingData defaults to true, so callers must pass false to skip it.
     */
    fun getBookingOptions(enrichWithExternalPricingData: Boolean = true): Observable<EJBookingOptionsPO>

    fun setBookingOptions(form: EJBookingOptionsForm): Completable

    /** Sends the chosen booking options, then reads the payment details they lead to. */
    fun getPaymentDetailsAfterBookingOptions(form: EJBookingOptionsForm): Single<EJPaymentDetailsPO>

    fun getSeatMapDetails(): Single<EJSeatMapDetailsPO>

    fun setSeatMapDetails(form: SeatMapDetailsForm): Completable

    /**
     * Returns BookingConfirmationDetails, the same type the fingerprint and challenge calls
     * return, so either step can end in a confirmation.
     */
    fun commitBooking(
        isChangeFlow: Boolean,
        threeDsRequest: CommitBookingThreeDsRequest,
        commitBookingSimpleRequest: CommitBookingSimpleRequest
    ): Single<BookingConfirmationDetails>

    /**
     * Same inputs as commitBooking, but a failure is wrapped in Result rather than signalled as an
     * Rx error.
     */
    suspend fun commitBookingCoroutines(
        isChangeFlow: Boolean,
        threeDsRequest: CommitBookingThreeDsRequest,
        commitBookingSimpleRequest: CommitBookingSimpleRequest
    ): Result<BookingConfirmationDetails>

    /**
     * A 3DS-two step that carries the fingerprint data and can itself yield the confirmation.
     */
    fun commitBookingThreeDSTwoFingerprint(
        isChangeFlow: Boolean,
        fingerprintData: FingerprintData
    ): Single<BookingConfirmationDetails>

    /**
     * Unlike the other commit steps, this yields a ThreeDSTwoErrorResponse, not a confirmation.
     */
    fun commitBookingThreeDSTwoError(
        isChangeFlow: Boolean,
        errorRequest: ThreeDSTwoErrorRequest
    ): Single<ThreeDSTwoErrorResponse>

    fun commitBookingThreeDSTwoChallenge(
        isChangeFlow: Boolean,
        challengeData: ChallengeData
    ): Single<BookingConfirmationDetails>

    /**
     * The Result-returning form of commitBookingThreeDSTwoChallenge, with the same arguments.
     */
    suspend fun commitBookingThreeDSTwoChallengeCoroutines(
        isChangeFlow: Boolean,
        challengeData: ChallengeData
    ): Result<BookingConfirmationDetails>

    /** The server's application config for this app and user (application/config). */
    fun loadApplicationConfig(appInfo: AppInfo): Single<AppConfig>

    fun getAirports(): Single<EJAirportData>

    /**
     * The Single may carry null, whereas the ChangeBookingRepository method of the same name emits
     * a non-null String.
     */
    fun getBookingSpecialAssistance(
        pnr: String,
        lastName: String,
        isGuestCheckin: Boolean,
        idsUuid: String
    ): Single<String?>

    /**
     * Completes with no value, so callers learn only success or an error.
     */
    fun clearAllSeats(): Completable

    fun retrieveWorldwideDeepLink(worldwideSearchCriteria: WorldwideSearchCriteria): Single<WorldwideDeepLink>

    /**
     * Like getBookingOptions this is an Observable, so it may emit more than one breakdown.
     */
    fun priceBreakdownList(): Observable<PriceBreakdownResponse>
}
