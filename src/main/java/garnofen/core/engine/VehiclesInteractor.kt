/*
 * Requests rental availability as soon as an instance is built and reports the outcome to the
 * given listener. Language, country and currency come from the arguments or the device locale.
 * Each delivered list is capped to the requested count, then ordered and converted by a mapping
 * picked from the sort type, and finally reduced to vehicle details. The API's own failure becomes
 * a no-results callback and any other error becomes a connection error. The drop-off property is
 * declared above init, so it is set before the request uses it.
 */
package garnofen.core.engine

import android.content.Context
import android.util.Log

import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.mapping.BestPriceAPIMapping
import garnofen.core.engine.mapping.RecommendedAPIMapping
import garnofen.core.engine.mapping.VehicleAPIMapping
import garnofen.external.GarnofenSDK
import garnofen.external.listener.CTVehiclesListener
import garnofen.external.model.CTSdkPassenger
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import garnofen.external.type.CTVehicleAPISort

import rx.Subscriber

import rx.exceptions.Exceptions

import java.util.Calendar
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Named

class VehiclesInteractor(
    val context: Context,
    val clientId: String,
    val ctSdkEnvironment: CTSdkEnvironment,
    val vehiclesListener: CTVehiclesListener,
    val passenger: CTSdkPassenger? = null,
    val country: String? = null,
    val currency: String? = null,
    val pickupDateTime: GregorianCalendar,
    dropOffDateTime: GregorianCalendar? = null,
    var numberOfVehicles: Int,
    var sortType: CTVehicleAPISort,
    val logging: Boolean,
    val engine: Engine,
    val pickupLocation: Location,
    val dropOffLocation: Location,
    @Named("AbandonmentRefId") private val pinnedVehicleRefId: String? = null,
    private val darkModeConfig: Int? = null,
    promotionCodeType: CTPromotionCodeType
) {

    private val mLanguage = Locale.getDefault().language
    /**
     * Country and currency fall back to the device locale when they are not passed.
     */
    private val mCountry = (country ?: Locale.getDefault().country)
    private val mCurrency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode
    private var apiMapping: VehicleAPIMapping? = null

    // Without a drop-off date, the rental defaults to three days after pickup.
    var dropOffDateTime: GregorianCalendar? = dropOffDateTime
        ?: GregorianCalendar().apply {
            time = pickupDateTime.time
            add(Calendar.DAY_OF_YEAR, 3)
        }

    init {

        // A missing passenger or age is sent as age "30". The drop-off assertion holds because the
        // property's initializer always yields a value.
        AvailabilitySimpleAPI(
            mLanguage,
            mCountry,
            clientId,
            mCurrency,
            passenger?.age ?: "30",
            pickupDateTime,
            this.dropOffDateTime!!,
            pickupLocation,
            dropOffLocation,
            ctSdkEnvironment,
            engine,
            pinnedVehicleRefId,
            promotionCodeType
        ).execute(object : Subscriber<List<AvailabilityItem>>() {
            override fun onNext(availabilityItems: List<AvailabilityItem>) {
                try {
                    // Capping first keeps the mappings' subList(0, count) from throwing when fewer
                    // items arrive than were requested.
                    val maxVehicles = getMaxNumbersToMap(availabilityItems, numberOfVehicles)
                    val cars = mapVehiclesToCarShort(availabilityItems, sortType, maxVehicles)
                    vehiclesListener.onReceiveVehiclesDetails(cars.mapToVehicleDetails())
                } catch (e: Exception) {
                    Log.e("GetCheapestData", e.toString())
                    // The exception is rethrown unchecked so the failure leaves onNext instead of
                    // being swallowed.
                    throw Exceptions.propagate(e)
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                // The API's own failure exception becomes onNoResults. Any other throwable is
                // reported as a connection error, with a generic message when it carries none.
                if (e is AvailabilitySimpleAPI.AvailabilityAPIFailureException)
                    vehiclesListener.onNoResults()
                else
                    vehiclesListener.onError(
                        GarnofenSDK.ConnectionError(
                            e.message ?: "An error occurred"
                        )
                    )
            }
        })
    }

    /**
     * Yields the smaller of the requested count and the list size: 10 requested with 4 items gives
     * 4, and 3 requested with 4 items gives 3.
     */
    private fun getMaxNumbersToMap(
        availabilityItems: List<AvailabilityItem>,
        maxVehicles: Int
    ) =
        if (maxVehicles > availabilityItems.size) availabilityItems.size else maxVehicles

    private fun List<CarShort>.mapToVehicleDetails() =
        map { it.vehicleDetails }

    private fun mapVehiclesToCarShort(
        cars: List<AvailabilityItem>,
        sortType: CTVehicleAPISort,
        maxVehicles: Int
    ): List<CarShort> {
        // BEST_PRICE orders by price. RECOMMENDED flags a preferred vehicle, orders by preferred
        // supplier and needs the dark mode setting for supplier styling. The chosen mapping is
        // stored in apiMapping before it converts the list.
        val mapping = when (sortType) {
            CTVehicleAPISort.BEST_PRICE -> BestPriceAPIMapping(context, pickupDateTime, dropOffDateTime!!)
            CTVehicleAPISort.RECOMMENDED -> RecommendedAPIMapping(
                context,
                pickupDateTime,
                dropOffDateTime!!,
                darkModeConfig
            )
        }
        apiMapping = mapping
        return mapping.toCarShortWithMaxReturnCount(cars, maxVehicles)
    }
}
