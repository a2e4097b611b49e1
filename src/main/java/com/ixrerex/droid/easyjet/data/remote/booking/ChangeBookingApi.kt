/*
 * Declares the Retrofit endpoints used while changing an existing booking. They cover modified
 * search criteria and details, flight selection, availability, seat map and booking options with
 * card-fee flags, special assistance and reservation details. The companion object builds the
 * paths as compile-time constants from REST_PATH_CHANGE_BOOKING. The calls mix RxJava types with
 * suspend functions, which report failures differently. getAvailabilityDetailsCoroutines returns
 * the bare body, so a non-2xx status throws. getBookingOptionsWithCardFeeCoroutine returns a
 * Response for the caller to inspect instead.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq
import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Endpoints for changing an existing booking. Every path starts with REST_PATH_CHANGE_BOOKING, but for
 * the holidays view, BookingApi's, which the trips screens read through this repository too.
 */
interface ChangeBookingApi {

    @POST(BookingApi.VIEW_HOLIDAYS)
    @JvmSuppressWildcards
    fun getViewHolidays(@Body bookingCache: Map<String, Any>): Single<ViewBookingsPO>

    /**
     * The reply is returned as a raw ResponseBody and left unparsed for the caller.
     */
    @POST(MODIFY_SELECT_FLIGHT)
    fun modifySelectFlight(@Body selectFlight: SelectFlightReq): Single<ResponseBody>

    @GET(AVAILABILITY_DETAILS)
    suspend fun getAvailabilityDetailsCoroutines(
        @Query("sequenceOfFlight") sequenceOfFlight: Int? = null,
        @Query("date") date: Int,
        @Query("minusDays") minusDays: Int,
        @Query("plusDays") plusDays: Int,
        @Query("addCreditCardFees") addCreditCardFees: Boolean,
        @Query("getEarlierFlights") getEarlierFlights: Boolean,
    ): AvailabilityDetailsPO

    @GET(MODIFY_SEATMAP_DETAILS_WITH_CARD_FEE)
    fun getModifySeatmapDetailsWithCardFee(
        @Query("addCreditCardFees") addCreditCardFees: Boolean
    ): Single<EJSeatMapDetailsPO>

    /**
     * A null isChangeAllFlightsFlow drops that query parameter. componentIndexMap is sent as the
     * request body.
     */
    @POST(MODIFY_SEARCH_CRITERIA)
    fun modifySearchCriteria(
        @Query("isChangeAllFlightsFlow") isChangeAllFlightsFlow: Boolean? = null,
        @Body componentIndexMap: Map<String, Int>,
    ): Single<EJSearchCriteriaPO>

    /**
     * A null componentIndex leaves the query parameter out of the URL.
     */
    @POST(MODIFY_SEARCH_DETAILS)
    fun modifySearchDetails(
        @Query("componentIndex") componentIndex: Int? = null,
        @Body availabilityForm: EJAvailabilityForm,
    ): Completable

    @POST(BOOKING_OPTIONS_WITH_CARD_FEE)
    fun getBookingOptionsWithCardFee(
        @Query("addCreditCardFees") addCreditCardFees: Boolean,
        @Body genericCredentialRequestModel: GenericCredentialRequestModel,
    ): Single<EJBookingOptionsPO>

    /**
     * This is the same POST as the Rx version. Returning Response keeps a non-2xx status as a
     * value rather than a thrown exception.
     */
    @POST(BOOKING_OPTIONS_WITH_CARD_FEE)
    suspend fun getBookingOptionsWithCardFeeCoroutine(
        @Query("addCreditCardFees") addCreditCardFees: Boolean,
        @Body genericCredentialRequestModel: GenericCredentialRequestModel,
    ): Response<EJBookingOptionsPO>

    /**
     * The path matches BookingApi.SPECIAL_ASSISTANCE_ENDPOINT, but this version sends no
     * text/plain Content-type header and declares a non-null String result.
     */
    @GET(BOOKING_SPECIAL_ASSISTANCE)
    fun getBookingSpecialAssistance(
        @Query("pnr") pnr: String,
        @Query("lastName") lastName: String,
        @Query("isGuestCheckin") isGuestCheckin: Boolean,
        @Query("idsUuid") idsUuid: String,
    ): Single<String>

    @POST(MODIFY_BOOKING_OPTIONS)
    fun getModifyBookingOptions(@Body bookingOptionsForm: EJBookingOptionsForm): Completable

    @POST(MANAGE_RESERVATION_WITH_APIS)
    fun manageReservationDetailsWithApis(@Body bookingDetailsForm: EJBookingDetailsForm): Single<EJReservationDetailsPO>

    /**
     * Interpolating the const REST_PATH_CHANGE_BOOKING keeps these values compile-time constants,
     * which annotation arguments require.
     */
    companion object {
        const val AVAILABILITY_DETAILS =
            "$REST_PATH_CHANGE_BOOKING/availabilitydetailswithcreditcardfeeoption"
        const val BOOKING_OPTIONS_WITH_CARD_FEE =
            "$REST_PATH_CHANGE_BOOKING/bookingoptionswithcreditcardfeeoption"
        const val MODIFY_SEARCH_CRITERIA = "$REST_PATH_CHANGE_BOOKING/modifysearchcriteria"
        const val MODIFY_SEARCH_DETAILS = "$REST_PATH_CHANGE_BOOKING/modifysearchdetails"
        const val MODIFY_SEATMAP_DETAILS_WITH_CARD_FEE =
            "$REST_PATH_CHANGE_BOOKING/modifyseatmapdetailswithcreditcardfeeoption"
        const val MODIFY_SELECT_FLIGHT = "$REST_PATH_CHANGE_BOOKING/modifyselectflight"
        const val BOOKING_SPECIAL_ASSISTANCE =
            "$REST_PATH_CHANGE_BOOKING/getBookingSpecialAssistance"
        const val MODIFY_BOOKING_OPTIONS = "$REST_PATH_CHANGE_BOOKING/modifybookingoptions"
        const val MANAGE_RESERVATION_WITH_APIS =
            "$REST_PATH_CHANGE_BOOKING/managereservationdetailswithapis"
    }
}
