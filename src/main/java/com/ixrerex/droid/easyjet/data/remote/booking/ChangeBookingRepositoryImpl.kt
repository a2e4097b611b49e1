/*
 * Passes change-booking operations through to ChangeBookingApi, returning its RxJava Single or
 * Completable as is for most calls. Availability and booking-options requests also have suspend
 * variants, which wrap the API call in MainRepository's handleRequest and get back a Result. The
 * Rx availability method reuses the suspend path by blocking inside a callable, so both styles
 * share one request and one error conversion. The isChangeAllFlightsFlow flag decides whether the
 * component index and flag are passed, or whether the API's default parameter values apply.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityQuery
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
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.domain.repository.MainRepository
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

/**
 * The ErrorHandler goes only to MainRepository, whose handleRequest is what turns API failures
 * into Result failures here.
 */
class ChangeBookingRepositoryImpl(
    private val changeBookingApi: ChangeBookingApi,
    errorHandler: ErrorHandler
) : MainRepository(errorHandler), ChangeBookingRepository {

    override fun getViewHolidays(bookings: Map<String, Any>): Single<ViewBookingsPO> =
        changeBookingApi.getViewHolidays(bookings)

    override fun modifySearchDetails(
        componentIndex: Int?,
        form: EJAvailabilityForm,
        isChangeAllFlightsFlow: Boolean
    ): Completable =
        if (isChangeAllFlightsFlow)
            /**
             * In the change-all-flights flow the component index is sent; otherwise only the form
             * is named, so componentIndex takes the API method's default.
             */
            changeBookingApi.modifySearchDetails(componentIndex, form)
        else
            changeBookingApi.modifySearchDetails(availabilityForm = form)

    override fun modifyBookingSearchCriteria(componentId: Int, isChangeAllFlightsFlow: Boolean): Single<EJSearchCriteriaPO> =
        if (isChangeAllFlightsFlow)
            /**
             * Both branches send the index in a map under the key "componentIndex"; only the
             * change-all flow passes the leading flag explicitly as true.
             */
            changeBookingApi.modifySearchCriteria(true, mapOf("componentIndex" to componentId))
        else
            changeBookingApi.modifySearchCriteria(componentIndexMap = mapOf("componentIndex" to componentId))

    override fun getAvailabilityDetails(
        availabilityQuery: AvailabilityQuery,
        addCreditCardFees: Boolean,
        getEarlierFlights: Boolean
    ): Single<AvailabilityDetailsPO> =
        Single.fromCallable {
            // runBlocking holds whichever thread subscribes to the Single until the coroutine
            // finishes, and getOrThrow turns a failed Result into an error emitted by the Single.
            runBlocking {
                // The flight sequence comes from the query's own seq field, so Rx callers cannot
                // pass a separate sequence the way coroutine callers can.
                getAvailabilityDetailsCoroutines(availabilityQuery.seq, availabilityQuery, addCreditCardFees, getEarlierFlights)
            }.getOrThrow()
        }

    override suspend fun getAvailabilityDetailsCoroutines(
        sequenceOfFlight: Int?,
        availabilityQuery: AvailabilityQuery,
        addCreditCardFees: Boolean,
        getEarlierFlights: Boolean
    ): Result<AvailabilityDetailsPO> =
        handleRequest {
            // A query with no date, or a date whose inner value is null, is sent with 0 as the
            // date.
            changeBookingApi.getAvailabilityDetailsCoroutines(
                sequenceOfFlight,
                availabilityQuery.date?.date ?: 0,
                availabilityQuery.minusDays,
                availabilityQuery.plusDays,
                addCreditCardFees,
                getEarlierFlights
            )
        }

    override fun modifySelectFlight(selectFlight: SelectFlightReq): Single<ResponseBody> =
        changeBookingApi.modifySelectFlight(selectFlight)

    override fun getModifyBookingOptions(bookingOptionsForm: EJBookingOptionsForm): Completable =
        changeBookingApi.getModifyBookingOptions(bookingOptionsForm)

    override fun getModifiedBookingOptionsWithFees(isCreditMarket: Boolean): Single<EJBookingOptionsPO> =
        changeBookingApi.getBookingOptionsWithCardFee(isCreditMarket, GenericCredentialRequestModel())

    override suspend fun getModifiedBookingOptionsWithFeesCoroutines(isCreditMarket: Boolean): Response<EJBookingOptionsPO> =
        handleRequest {
            changeBookingApi.getBookingOptionsWithCardFeeCoroutine(
                isCreditMarket,
                GenericCredentialRequestModel()
            )
        }.getOrElse {
            // Any failure becomes a synthetic HTTP 500 response with a fixed message, so callers
            // check isSuccessful instead of catching; the original error is dropped.
            Response.error(500, "Failed to load booking options".toResponseBody())
        }

    override fun getModifySeatmapDetailsWithCardFee(addCreditCardFees: Boolean): Single<EJSeatMapDetailsPO> =
        changeBookingApi.getModifySeatmapDetailsWithCardFee(addCreditCardFees)

    override fun manageReservationDetailsWithApis(bookingDetailsForm: EJBookingDetailsForm): Single<EJReservationDetailsPO> =
        changeBookingApi.manageReservationDetailsWithApis(bookingDetailsForm)

    override fun getBookingOptionsWithCardFee(addCreditCardFees: Boolean): Single<EJBookingOptionsPO> =
        changeBookingApi.getBookingOptionsWithCardFee(addCreditCardFees, GenericCredentialRequestModel())

    override fun getBookingSpecialAssistance(pnr: String, lastName: String, isGuestCheckin: Boolean, idsUuid: String): Single<String> =
        changeBookingApi.getBookingSpecialAssistance(pnr, lastName, isGuestCheckin, idsUuid)
}
