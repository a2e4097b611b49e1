/*
 * Declares the Retrofit endpoints for the booking flow. These cover reading and writing search
 * criteria, availability, passenger, seat map and booking-option state, loading airports and
 * bookings, and committing payment. Many steps pair a GET that reads a path with a POST to the
 * same path that writes it. Several calls also have a suspend twin that returns either the bare
 * body or a Response instead of an RxJava type. Every commit call shares the templated
 * COMMIT_BOOKING path, so the caller's path argument picks the prefix. All of them except the
 * ThreeDS-two error report also send the device id header.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo
import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJAirportData
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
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
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BookingApi {

    /**
     * The query flag defaults to true, so a caller that omits it sends
     * enrichWithExternalPricingData=true.
     */
    @GET(BOOKING_OPTIONS)
    fun getBookingOptions(
        @Query("enrichWithExternalPricingData")
        enrichWithExternalPricingData: Boolean = true
    ): Observable<EJBookingOptionsPO>

    /**
     * BookingRepositoryImpl chains this POST before getPaymentDetails, so the pricing request is
     * sent only after this Completable completes.
     */
    @POST(BOOKING_OPTIONS)
    fun setBookingOptions(@Body bookingOptionsForm: EJBookingOptionsForm): Completable

    @GET(SEARCH_CRITERIA)
    fun getSearchCriteria(): Single<EJSearchCriteriaPO>

    /**
     * Because this returns Response<Unit>, a non-2xx status comes back as a value to inspect
     * rather than being thrown.
     */
    @POST(SEARCH_CRITERIA)
    suspend fun setSearchCriteriaCoroutines(@Body availabilityForm: EJAvailabilityForm): Response<Unit>

    @POST(SEARCH_CRITERIA)
    fun setSearchCriteria(@Body availabilityForm: EJAvailabilityForm): Completable

    /**
     * The two trailing flags default to no card fees and full availability, so the repository
     * passes only the five leading values. Returning a Response lets the repository read the
     * status and headers of a failed reply.
     */
    @GET(AVAILABILITY_DETAILS_WITH_CARD_FEE)
    suspend fun loadAvailabilityDetailsWithCardFeeCoroutines(
        @Query("sequenceOfFlight") sequenceOfFlight: Int,
        @Query("date") date: Int,
        @Query("minusDays") minusDays: Int,
        @Query("plusDays") plusDays: Int,
        @Query("currencyCode") currencyCode: String,
        @Query("addCreditCardFees") addCreditCardFees: Boolean = false,
        @Query("retrieveFullAvailability") retrieveFullAvailability: Boolean = true,
    ): Response<AvailabilityDetailsPO>

    @GET(PASSENGER_DETAILS)
    fun getPassengerDetails(): Single<PassengerDetailsPO>

    @POST(PASSENGER_DETAILS)
    suspend fun setPassengerDetailsCoroutines(@Body details: PassengerDetailsForm): Response<Unit>

    @POST(PASSENGER_DETAILS)
    fun setPassengerDetails(@Body details: PassengerDetailsForm): Completable

    @GET(SEAT_MAP_DETAILS)
    fun getSeatMapDetails(): Single<EJSeatMapDetailsPO>

    /**
     * The repository clears all seats by posting a SeatMapDetailsForm built with its default
     * values.
     */
    @POST(SEAT_MAP_DETAILS)
    fun setSeatMapDetails(@Body form: SeatMapDetailsForm): Completable

    @GET(FULL_AIRPORT_DATA)
    fun getFullAirportsData(
        @Query("retrieveWorldwideAvailability")
        retrieveWorldwideAvailability: Boolean
    ): Single<EJAirportData>

    @POST(SELECT_FLIGHT)
    fun selectFlight(@Body selectFlight: SelectFlightReq): Completable

    @POST(PRICE_BREAKDOWN)
    fun loadPriceBreakdownList(@Body genericCredentialRequestModel: GenericCredentialRequestModel): Observable<PriceBreakdownResponse>

    @POST(VIEW_BOOKINGS)
    @JvmSuppressWildcards
    fun getViewBookings(@Body bookingCache: Map<String, Any?>): Single<ViewBookingsPO>

    /**
     * Unlike getViewBookings, the map's values must be non-null here.
     */
    @POST(VIEW_HOLIDAYS)
    @JvmSuppressWildcards
    fun getViewHolidays(@Body bookingCache: Map<String, Any>): Single<ViewBookingsPO>

    @POST(WORLDWIDE_DEEPLINK)
    fun retrieveWorldwideDeepLink(
        @Body worldwideSearchCriteria: WorldwideSearchCriteria
    ): Single<WorldwideDeepLink>

    @POST(AVAILABLE_FLIGHT_DATES)
    fun loadAvailableFlightDates(
        @Body request: AvailabilityFlightRequest
    ): Single<AvailableFlightsResponse>

    /**
     * COMMIT_BOOKING is "{path}/commit", so a path of "booking" gives booking/commit. Retrofit
     * leaves the header out when inAuthHeader is null. Wrapping the result in Response keeps a
     * non-2xx reply as a value, so its error body can be parsed.
     */
    @POST(COMMIT_BOOKING)
    fun commitBooking(
        @Header(INAUTH_HEADER_NAME) inAuthHeader: String?,
        @Path("path") path: String,
        @Body commitBookingSimpleRequest: CommitBookingSimpleRequest,
    ): Single<Response<BookingConfirmationDetails>>

    /**
     * This suspend form returns the bare body, so a non-2xx status is thrown as an HttpException
     * instead of being returned.
     */
    @POST(COMMIT_BOOKING)
    suspend fun commitBookingCoroutines(
        @Header(INAUTH_HEADER_NAME) inAuthHeader: String?,
        @Path("path") path: String,
        @Body commitBookingSimpleRequest: CommitBookingSimpleRequest,
    ): BookingConfirmationDetails

    /**
     * This is the same endpoint, but the body carries the ThreeDS-one result. The repository picks
     * this call when threeDsOneAuthResult is set.
     */
    @POST(COMMIT_BOOKING)
    fun commitBookingThreeDSOne(
        @Header(INAUTH_HEADER_NAME) inAuthHeader: String?,
        @Path("path") path: String,
        @Body threeDsRequest: CommitBookingThreeDsRequest
    ): Single<Response<BookingConfirmationDetails>>

    @POST(COMMIT_BOOKING)
    suspend fun commitBookingThreeDSOneCoroutines(
        @Header(INAUTH_HEADER_NAME) inAuthHeader: String?,
        @Path("path") path: String,
        @Body threeDsRequest: CommitBookingThreeDsRequest
    ): BookingConfirmationDetails

    @POST(COMMIT_BOOKING)
    fun commitBookingThreeDSTwoFingerprint(
        @Header(INAUTH_HEADER_NAME) inAuthHeader: String?,
        @Path("path") path: String,
        @Body threeDsRequest: FingerprintData
    ): Single<Response<BookingConfirmationDetails>>

    @POST(COMMIT_BOOKING)
    fun commitBookingThreeDSTwoChallenge(
        @Header(INAUTH_HEADER_NAME) inAuthHeader: String?,
        @Path("path") path: String,
        @Body challengeRequest: ChallengeData
    ): Single<Response<BookingConfirmationDetails>>

    @POST(COMMIT_BOOKING)
    suspend fun commitBookingThreeDSTwoChallengeCoroutines(
        @Header(INAUTH_HEADER_NAME) inAuthHeader: String?,
        @Path("path") path: String,
        @Body challengeRequest: ChallengeData
    ): BookingConfirmationDetails

    /**
     * This is the only commit variant without the device header, and its Response carries
     * ThreeDSTwoErrorResponse instead of booking details.
     */
    @POST(COMMIT_BOOKING)
    fun commitBookingThreeDSTwoError(
        @Path("path") path: String,
        @Body errorRequest: ThreeDSTwoErrorRequest
    ): Single<Response<ThreeDSTwoErrorResponse>>

    /**
     * The request is sent with a text/plain Content-type header, and the reply is delivered as a
     * String.
     */
    @GET(SPECIAL_ASSISTANCE_ENDPOINT)
    @Headers(HEADER_CONTENT_TYPE)
    fun getBookingSpecialAssistance(
        @Query("pnr") pnr: String,
        @Query("lastName") lastName: String,
        @Query("isGuestCheckin") isGuestCheckin: Boolean,
        @Query("idsUuid") idsUuid: String,
    ): Single<String?>

    /**
     * A POST with no body; the repository calls it only after setBookingOptions succeeds.
     */
    @POST(PRICING_DETAILS)
    fun getPaymentDetails(): Single<EJPaymentDetailsPO>

    /** The same application/config call as SessionApi's, as an Rx Single. */
    @POST(APPLICATION_CONFIG)
    fun loadApplicationConfig(@Body appInfo: AppInfo): Single<AppConfig>

    /**
     * Paths have no leading slash, so they resolve against the Retrofit base URL.
     */
    companion object {
        const val INAUTH_HEADER_NAME = "x-in-auth-device-id"
        const val SEARCH_CRITERIA = "booking/searchcriteria"
        const val APPLICATION_CONFIG = "application/config"
        const val PASSENGER_DETAILS = "booking/passengerdetails"
        const val SEAT_MAP_DETAILS = "booking/seatmapdetails"
        const val PRICE_BREAKDOWN = "booking/priceBreakdown"
        const val BOOKING_OPTIONS = "booking/bookingoptions"
        const val PRICING_DETAILS = "booking/pricingdetails"
        const val AVAILABILITY_DETAILS_WITH_CARD_FEE =
            "booking/availabilitydetailswithcreditcardfeeoption"
        const val FULL_AIRPORT_DATA = "airport/airportsdatafull"
        const val SELECT_FLIGHT = "booking/selectflight"
        // Each commit method fills {path} through its @Path argument, and BookingRepositoryImpl
        // passes either "booking" or "changebooking".
        const val COMMIT_BOOKING = "{path}/commit"
        const val VIEW_BOOKINGS = "profile/viewbookings"
        const val VIEW_HOLIDAYS = "profile/viewholidays"
        const val WORLDWIDE_DEEPLINK = "worldwide/deeplink"
        const val AVAILABLE_FLIGHT_DATES = "booking/availableflightdateswithfares"

        // This is written in the "Name: value" form that @Headers expects.
        const val HEADER_CONTENT_TYPE = "Content-type: text/plain; charset=utf-8"
        const val SPECIAL_ASSISTANCE_ENDPOINT = "changebooking/getBookingSpecialAssistance"
    }
}
