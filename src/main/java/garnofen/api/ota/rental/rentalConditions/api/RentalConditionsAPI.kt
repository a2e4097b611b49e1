/*
 * Builds a rental conditions request from session state and the chosen item's info, then runs the
 * suspend service call on an IO thread and delivers the response on Android's main thread. Dates,
 * locations and settings come from SessionData, while the engine supplies the identifiers for the
 * point of sale. Each execute call reads the session again, so the request reflects the current
 * rental core and transport.
 */
package garnofen.api.ota.rental.rentalConditions.api

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQInfo
import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.session.SessionData

import java.util.concurrent.Callable

import kotlinx.coroutines.runBlocking

import rx.Single
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import retrofit2.Response

class RentalConditionsAPI(private val engine: Engine, private val apiService: RentalService,
                          private val sessionData: SessionData, private val paymentTarget: String, private val clientId: String) {

    fun execute(info: Info, subscriber: SingleSubscriber<Response<RentalConditionsRS>>) {

        val core = sessionData.rentalCore()
        val settings = sessionData.settings()
        val transport = sessionData.transport()

        // Both times are formatted as ISO-style local timestamps with no time zone.
        val puDate = UnitsConverter.calendarToString(core.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val doDate = UnitsConverter.calendarToString(core.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val pickUpLocation = core.pickupLocation
        // Drop-off is the observable's current value, so it can be null.
        val dropOffLocation = core.dropOffLocationObservable.value
        // Latitude and longitude are appended with no separator; with no location each part
        // becomes the text null.
        val puCoordinates = "" + pickUpLocation?.latitude + pickUpLocation?.longitude
        val doCoordinates = "" + dropOffLocation?.latitude + dropOffLocation?.longitude


        val currency = settings.currency
        val country = settings.country
        val clientId = this.clientId
        val uniqueID = engine.uniqueID
        val engineLoadID = engine.engineLoadID
        val pos = Pos(currency, country, clientId, null, uniqueID, engineLoadID)
        // Fall back to the pickup location when no return location is given
        val dropOffLocationCode = if (info.returnLocationCode.isNullOrEmpty()) info.pickupLocationCode else info.returnLocationCode

        val vehRentalCore = VehRentalCore(
                puDate,
                doDate,
                "GARNOFEN",
                info.pickupLocationCode,
                "GARNOFEN",
                dropOffLocationCode,
                puCoordinates,
                doCoordinates)

        // Reads the same setting as country used for the Pos.
        val countryStatus = settings.country

        val vehResRQCore = VehResRQCore(
                "All",
                vehRentalCore,
                countryStatus)



        val vehResRQInfo = VehResRQInfo(
                transport.rentalItem()?.reference?.type.toString(),
                transport.rentalItem()?.reference?.id,
                transport.rentalItem()?.reference?.idContext,
                transport.rentalItem()?.reference?.url)

        val rq = RentalConditionsRQ(
                paymentTarget,
                "1.005",
                settings.language,
                pos,
                vehResRQCore,
                vehResRQInfo
        )
        // The call blocks, so it is wrapped in a Callable; HTTP error responses still arrive as a
        // Response, while network failures throw.
        Single.fromCallable(Callable {
            // runBlocking blocks only the io thread chosen by subscribeOn; results and thrown
            // errors reach the subscriber on the main thread.
            runBlocking { apiService.rentalConditions(rq) }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber)
    }
}
