/*
 * Turns the injected search values into an OTA availability request, sends it through
 * RentalService and maps the reply into AvailabilityItem values. The init block fixes apiService
 * and apiTarget once, before any request is built. getRequestBody assembles the request parts,
 * getAvailability sends them with a blocking call and checks the HTTP result, and buildAvail
 * flattens each vendor's vehicles into a single list. execute wraps getAvailability in an RxJava
 * Observable so the network work runs on an IO thread.
 */
package garnofen.api.ota.rental.vehicleAvailablity.api

import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.network.OTAGeoUrl
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment

import java.io.IOException
import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Named

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Fetches availability for one search and turns it into AvailabilityItem values. The service and
 * apiTarget are built once in init, on the OTA host that the SDK's environment setting selects.
 */
internal class AvailabilitySimpleAPI @Inject constructor(
    private val language: String,
    private val country: String,
    private val clientId: String,
    private val currency: String,
    private val age: String,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar,
    private val pickupLocation: Location,
    private val returnLocation: Location,
    private val ctSdkEnvironment: CTSdkEnvironment,
    private val engine: Engine,
    @Named("AbandonmentRefId") private val pinnedVehicleRefId: String? = null,
    @Named("PromoCode") private val promotionCodeType: CTPromotionCodeType
) {

    /**
     * Nullable only until init runs; getAvailability dereferences it with !!.
     */
    private var apiService: RentalService? = null
    private lateinit var apiTarget: String

    /**
     * Thrown for both HTTP failures and unusable response bodies.
     */
    class AvailabilityAPIFailureException(s: String) : Exception(s)

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the apiService declaration, or its null initializer would overwrite the service.
     */
    init {
        createApiService()
    }

    /**
     * Produces one item per vehicle, each carrying its vendor's vendor and info plus
     * pinnedVehicleRefId. A null data, core or list fails on the !!, and the catch also wraps the
     * generic exception thrown in the error branch. Callers therefore always get
     * AvailabilityAPIFailureException, carrying the server's error text when one is given.
     */
    @Suppress("NestedBlockDepth")
    @Throws(AvailabilityAPIFailureException::class)
    private fun buildAvail(data: VehAvailRateRS?): List<AvailabilityItem> {
        return try {
            // A null data throws NullPointerException here, which the generic catch turns into the
            // general error message.
            if (data!!.errors == null) {
                val avails = arrayListOf<AvailabilityItem>()
                data.vehAvailRSCore!!.vehVendorAvails!!.forEach { vehicle ->
                    vehicle.vehAvails!!.forEach {
                        avails.add(
                            AvailabilityItem(
                                vendor = vehicle.vendor,
                                vehicle = it,
                                info = vehicle.info,
                                pinnedVehicle = pinnedVehicleRefId
                            )
                        )
                    }
                }
                avails
            } else {
                // Only the first error's text is used; an empty errors list makes [0] throw, and
                // that also ends in the general message.
                val errorDescription = data.errors!![0]?.error?.text
                if (errorDescription != null) {
                    throw AvailabilityAPIFailureException(errorDescription)
                } else {
                    throw Exception("General availability data error")
                }
            }
        } catch (e: AvailabilityAPIFailureException) {
            // Rethrown as is, so the server's error text is not replaced by the generic catch
            // below.
            throw e
        } catch (e: Exception) {
            throw AvailabilityAPIFailureException("General availability data error")
        }
    }

    /**
     * apiTarget is lateinit and assigned only here, so this must run before getRequestBody. Any
     * environment other than PRODUCTION is the "Test" target.
     */
    private fun createApiService() {
        apiTarget = if (ctSdkEnvironment == CTSdkEnvironment.PRODUCTION) "Production" else "Test"

        apiService = ServiceFactory.createService(
            RentalService::class.java,
            OTAGeoUrl(ctSdkEnvironment.name).url(),
            GsonHelper.getGson()
        )
    }

    private fun getRequestBody(): OTAVehAvailRateRQ {
        val pickupLatitude = "${pickupLocation.latitude}${pickupLocation.longitude}"
        val returnLatitude = "${returnLocation.latitude}${returnLocation.longitude}"
        // Reading the lateinit apiTarget before createApiService has run would throw
        // UninitializedPropertyAccessException; init prevents that.
        val target = apiTarget

        val posRS = Pos(
            currency,
            country,
            clientId,
            null,
            engine.queryID,
            engine.engineLoadID
        )

        // A null location code fails on !! here; that exception is not an
        // AvailabilityAPIFailureException and passes straight out of getAvailability.
        val vehRentalCoreRS = VehRentalCore(
            UnitsConverter.calendarToString(pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            UnitsConverter.calendarToString(dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            "GARNOFEN",
            pickupLocation.code!!.toString(),
            "GARNOFEN",
            returnLocation.code!!.toString(),
            pickupLatitude,
            returnLatitude
        )

        val vehAvailRQCore = VehAvailRQCore(
            status = "Available",
            vehRentalCore = vehRentalCoreRS,
            age = age,
            promotionCode = promotionCodeType
        )

        val vehAvailRQInfo = VehAvailRQInfo(
            null,
            country,
            null,
            true,
            5,
            "Android Engine",
            "ANDROID-V1",
            null,
            null,
            null,
            engine,
            "12.3.1",
            "MOBILEANDROID",
            null
        )

        // Arguments are positional: target, then the version string, then language.
        return OTAVehAvailRateRQ(target, "1.005", language, posRS, vehAvailRQCore, vehAvailRQInfo)
    }

    /**
     * getAvailability runs on Schedulers.io() and its result is delivered on the Android main
     * thread; any exception it throws reaches subscriber.onError.
     */
    fun execute(subscriber: Subscriber<List<AvailabilityItem>>) {
        Observable.fromCallable { getAvailability() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * Blocks the calling thread until the request completes; call.execute throws IOException on
     * network failure, so this must not run on the main thread.
     */
    @Throws(AvailabilityAPIFailureException::class, IOException::class)
    fun getAvailability(): List<AvailabilityItem> {
        val call = apiService!!.getRental(getRequestBody())
        val response = call.execute()
        // A non-2xx status or an empty body ends in the else branch, so a 500 reply, for example,
        // throws "Failed to get availability with code 500".
        if (response.isSuccessful && response.body() != null) {
            val availabilityData = response.body()
            return buildAvail(availabilityData)
        } else {
            throw AvailabilityAPIFailureException(
                String.format("Failed to get availability with code %d", response.code())
            )
        }
    }
}
