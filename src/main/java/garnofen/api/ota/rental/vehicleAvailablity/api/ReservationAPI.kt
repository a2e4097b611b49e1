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
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.bookingConfirmation.mapper.ReservationMapper

import java.io.IOException

import rx.a_2

import wp.g

/**
 * Looks up one reservation by resid; the second identifier is resuid, or the email when resuid is
 * null.
 */
class ReservationAPI(
    private val context: Context,
    private val language: String,
    private val country: String,
    private val clientId: String,
    private val currency: String,
    private val resid: String,
    private val resuid: String? = null,
    private val email: String? = null,
    @GarnofenSDK.Environment.EnvironmentEnum internal var environment: String,
    private val engine: Engine,
    private val reservationMapper: ReservationMapper
) {

    private lateinit var apiService: BookingService
    private lateinit var apiTarget: String

    /**
     * Must run before any request, because getRequestBody reads the lateinit apiTarget and
     * getReservationDetails uses apiService.
     */
    init {
        createApiService()
    }

    /**
     * Runs only from init, so changing environment afterwards does not switch host or apiTarget.
     */
    private fun createApiService() {
        val baseUrl: String?
        when (environment) {
            "PRODUCTION" -> {
                apiTarget = "Production"
                baseUrl = "https://reservations.example"
            }
            else -> {
                apiTarget = "Test"
                baseUrl = "https://reservations-dev.example"
            }
        }

        apiService = ServiceFactory.createService(BookingService::class.java, baseUrl, GsonHelper.getGson())
    }

    private fun getRequestBody(): VehicleReservationLookupRQ {
        // Mirrors the host choice ("Production" or "Test"), so the request status always matches
        // the target host.
        val transactionStatus = apiTarget
        val version = "1.005"
        val primaryLangId = language
        val currency = currency
        val countryCode = country
        val companyShortName = clientId
        val queryID = engine.queryID
        val engineLoadID = engine.engineLoadID

        val pos = Pos(currency, countryCode, companyShortName, null, queryID, engineLoadID)

        val resId = resid
        // resuid wins over email; with neither set, an empty string is sent.
        val resUid = resuid ?: (email ?: "")
        val request = VehRetResRQCore(resId, resUid, companyShortName)
        return VehicleReservationLookupRQ(version, transactionStatus, primaryLangId, pos, request, engine)
    }

    @Throws(BookingAPIFailureException::class, IOException::class)
    private fun getReservationDetails(): ReservationDetails {
        // Blocks the calling thread until the response arrives.
        val response = apiService.requestReservationsDetails(getRequestBody()).execute()
        // A successful status with a null body is also treated as a failure, so the mapper never
        // receives null.
        if (response.isSuccessful && response.body() != null) {
            return reservationMapper.mapToReservationDetails(response.body()!!, context)
        } else {
            val errorMessage = String.format("Failed to get booking with id and http code %d", response.code())
            throw BookingAPIFailureException(errorMessage)
        }
    }

    class BookingAPIFailureException(s: String) : Exception(s)

    fun execute(subscriber: a_2<ReservationDetails>) {
        g.b { getReservationDetails() }
                .g(jq.a_2.b())
                .c(yp.a_2.b())
                .e(subscriber)
    }

}
