/*
 * Fetches one reservation from the booking service and turns it into ReservationDetails for an
 * RxJava Subscriber. Construction runs init, which sets up the service and transaction status.
 * execute then calls getReservationDetails on an IO thread. That method builds a lookup request
 * from the constructor values and the engine's ids, makes the call, and maps a successful response
 * through reservationMapper. The result or error is delivered on the Android main thread.
 */
package garnofen.api.ota.rental.vehicleAvailablity.api

import android.content.Context

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.service.BookingService
import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Engine
import garnofen.core.network.BookingUrl
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.external.type.CTSdkEnvironment

import java.io.IOException
import java.util.Currency
import java.util.Locale

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Looks up one reservation by resid; the second identifier is resuid, or the email when resuid is
 * null. Country and currency are the device locale's unless given.
 */
class ReservationAPI(
    private val context: Context,
    private val language: String,
    private val clientId: String,
    private val resid: String,
    private val resuid: String? = null,
    private val ctSdkEnvironment: CTSdkEnvironment,
    private val engine: Engine,
    private val reservationMapper: ReservationMapper,
    private val country: String = Locale.getDefault().country,
    private val currency: String = Currency.getInstance(Locale.getDefault()).currencyCode,
    private val email: String? = null
) {

    /**
     * Both lateinit fields are assigned once by init, so getRequestBody and getReservationDetails
     * can only rely on them after construction.
     */
    private lateinit var apiService: BookingService
    private lateinit var apiTarget: String

    init {
        createApiService()
    }

    /**
     * Runs only from init: the reservation host that the SDK's environment setting selects.
     */
    private fun createApiService() {
        // This becomes the transaction status of every request: only PRODUCTION gives
        // "Production", and every other environment gives "Test".
        apiTarget = if (ctSdkEnvironment == CTSdkEnvironment.PRODUCTION) "Production" else "Test"

        apiService = ServiceFactory.createService(
            BookingService::class.java, BookingUrl(ctSdkEnvironment.name).url(), GsonHelper.getGson())
    }

    private fun getRequestBody(): VehicleReservationLookupRQ {
        val transactionStatus = apiTarget
        val version = "1.005"
        val primaryLangId = language
        val currency = currency
        val countryCode = country
        val companyShortName = clientId
        // The engine's queryID and engineLoadID are read each time a request is built, so they are
        // the values current at call time.
        val queryID = engine.queryID
        val engineLoadID = engine.engineLoadID

        val pos = Pos(currency, countryCode, companyShortName, null, queryID, engineLoadID)

        val resId = resid
        val resUid = resuid ?: (email ?: "")
        val request = VehRetResRQCore(resId, resUid, companyShortName)
        return VehicleReservationLookupRQ(version, transactionStatus, primaryLangId, pos, request, engine)
    }

    @Throws(BookingAPIFailureException::class, IOException::class)
    private fun getReservationDetails(): ReservationDetails {
        val response = apiService.requestReservationsDetails(getRequestBody()).execute()
        // A success code with a null body is also treated as a failure.
        if (response.isSuccessful && response.body() != null) {
            return reservationMapper.mapToReservationDetails(response.body()!!, context)
        } else {
            // The message carries only the HTTP code, e.g. 404 gives "...http code 404".
            val errorMessage = String.format("Failed to get booking with id and http code %d", response.code())
            throw BookingAPIFailureException(errorMessage)
        }
    }

    class BookingAPIFailureException(s: String) : Exception(s)

    fun execute(subscriber: Subscriber<ReservationDetails>) {
        /**
         * fromCallable defers the request until subscription, so each execute sends a new call.
         * Exceptions thrown inside it reach the subscriber's onError. The returned Subscription is
         * not kept, so cancelling goes through the Subscriber.
         */
        Observable.fromCallable { getReservationDetails() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

}
