package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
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
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.data.model.payment.FingerprintData
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorRequest
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorResponse
import com.ixrerex.droid.easyjet.domain.model.AvailabilityFlightRequest
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightsResponse
import retrofit2.Response
import vm.b_2
import vm.p
import vm.y_2

/**
 * Several calls come in pairs, a y_2, b_2 or p form and a suspend form. The suspend forms return
 * Response or Result instead.
 */
interface BookingRepository {

    fun getSearchCriteria(): y_2<EJSearchCriteriaPO>

    fun setSearchDetails(form: EJAvailabilityForm): b_2

    suspend fun setSearchDetailsCoroutines(form: EJAvailabilityForm): Response<Unit>

    fun loadAvailableFlightDates(request: AvailabilityFlightRequest): y_2<AvailableFlightsResponse>

    suspend fun loadAvailabilityDetailsWithCardFeeCoroutines(
        sequenceOfFlight: Int,
        date: Int,
        minusDays: Int,
        plusDays: Int,
        currencyCode: String
    ): Result<AvailabilityDetailsPO>

    /**
     * The booking map is untyped, and its values may be null.
     */
    fun getViewBookings(bookings: Map<String, Any?>): y_2<ViewBookingsPO>

    fun selectFlight(selectFlight: SelectFlightReq): b_2

    fun getPassengerDetails(): y_2<PassengerDetailsPO>

    fun setPassengerDetails(form: PassengerDetailsForm): b_2

    suspend fun setPassengerDetailsCoroutines(form: PassengerDetailsForm): Response<Unit>

    /**
     * Pricing enrichment stays on unless the caller passes false.
     */
    fun getBookingOptions(enrichWithExternalPricingData: Boolean = true): p<EJBookingOptionsPO>

    fun setBookingOptions(form: EJBookingOptionsForm): b_2

    fun getSeatMapDetails(): y_2<EJSeatMapDetailsPO>

    fun setSeatMapDetails(form: SeatMapDetailsForm): b_2

    /**
     * The 3DS fingerprint, error and challenge calls below take the same isChangeFlow flag as this
     * commit.
     */
    fun commitBooking(
        isChangeFlow: Boolean,
        threeDsRequest: CommitBookingThreeDsRequest,
        commitBookingSimpleRequest: CommitBookingSimpleRequest
    ): y_2<BookingConfirmationDetails>

    suspend fun commitBookingCoroutines(
        isChangeFlow: Boolean,
        threeDsRequest: CommitBookingThreeDsRequest,
        commitBookingSimpleRequest: CommitBookingSimpleRequest
    ): Result<BookingConfirmationDetails>

    fun commitBookingThreeDSTwoFingerprint(
        isChangeFlow: Boolean,
        fingerprintData: FingerprintData
    ): y_2<BookingConfirmationDetails>

    fun commitBookingThreeDSTwoError(
        isChangeFlow: Boolean,
        errorRequest: ThreeDSTwoErrorRequest
    ): y_2<ThreeDSTwoErrorResponse>

    suspend fun commitBookingThreeDSTwoChallengeCoroutines(
        isChangeFlow: Boolean,
        challengeData: ChallengeData
    ): Result<BookingConfirmationDetails>

    fun getAirports(): y_2<EJAirportData>

    /**
     * The result may be null here, unlike the non-null String returned by
     * ChangeBookingRepository's version with the same parameters.
     */
    fun getBookingSpecialAssistance(
        pnr: String,
        lastName: String,
        isGuestCheckin: Boolean,
        idsUuid: String
    ): y_2<String?>

    fun clearAllSeats(): b_2

    fun retrieveWorldwideDeepLink(worldwideSearchCriteria: WorldwideSearchCriteria): y_2<WorldwideDeepLink>

    fun priceBreakdownList(): p<PriceBreakdownResponse>
}
