/*
 * Resolves a pickup IATA code and an optional drop-off IATA code into Location objects as soon as
 * the object is constructed, and reports the outcome to the supplied listener. The init block
 * builds a LocationsAPI from the logging, environment, client, country, currency and order
 * arguments, then picks one of two fetch paths. With a distinct drop-off code, both searches are
 * zipped into one pair. Otherwise a single search serves as both pickup and drop-off. Failures
 * from either path reach the listener's error callback.
 */
package garnofen.core.engine

import android.content.Context
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.core.data.scope.Location
import garnofen.core.di.providers.provideNewLocationsAPI
import garnofen.external.type.CTSdkEnvironment
import rx.Subscriber

class IATALocationInteractor(
    val logging: Boolean,
    val clientId: String,
    val context: Context,
    val ctSdkEnvironment: CTSdkEnvironment,
    pickupIATA: String,
    val listener: IATALocationListener,
    dropOffIATA: String?,
    currency: String,
    country: String,
    orderId: String?
) {

    val pickupIATA: String = pickupIATA

    val dropOffIATA: String? = dropOffIATA
    private fun createLocationPair(
        pickupLocation: Location,
        dropOffLocation: Location
    ): Pair<Location, Location> {
        return Pair(pickupLocation, dropOffLocation)
    }

    private fun fetchDataByPickupAndDropOffIATA(
        pickupIATA: String, dropOffIATA: String,
        newLocationsAPI: LocationsAPI
    ) {
        val pickupLocationObservable = newLocationsAPI.executeIATASearch(pickupIATA)
        // zipWith emits a pair only after both searches have produced a location. An error from
        // either search goes to onError, and no pair is delivered.
        pickupLocationObservable.zipWith(
            newLocationsAPI.executeIATASearch(dropOffIATA)
        ) { pickupLocation: Location, dropOffLocation: Location ->
            createLocationPair(
                pickupLocation, dropOffLocation
            )
        }
            .subscribe(object : Subscriber<Pair<Location, Location>>() {
                override fun onNext(locationPair: Pair<Location, Location>) {
                    listener.onLocationReceived(locationPair.first, locationPair.second)
                }

                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    listener.error(e)
                }
            })
    }

    private fun fetchDataByPickupIATA(
        pickupIATA: String,
        newLocationsAPI: LocationsAPI
    ) {
        val pickupLocationObservable = newLocationsAPI.executeIATASearch(pickupIATA)
        pickupLocationObservable.subscribe(object : Subscriber<Location>() {
            override fun onNext(location: Location) {
                // The one location found is passed as both pickup and drop-off, so the listener
                // always receives two locations.
                listener.onLocationReceived(location, location)
            }

            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                listener.error(e)
            }
        })
    }

    /**
     * This block runs after pickupIATA and dropOffIATA above are assigned, because property
     * initializers and init blocks execute in declaration order.
     */
    init {
        val newLocationsAPI: LocationsAPI =
            provideNewLocationsAPI(
                logging,
                ctSdkEnvironment, this.clientId, country, currency, orderId
            )
        // Example: pickup "AAA" with drop-off null, "", "  " or "AAA" takes the single search. A
        // drop-off of "BBB" takes the paired search.
        if (dropOffIATA.isNullOrBlank() || dropOffIATA == pickupIATA) {
            fetchDataByPickupIATA(this.pickupIATA, newLocationsAPI)
        } else {
            // The !! cannot fail here, because the condition above has already sent a null
            // drop-off code to the other branch.
            fetchDataByPickupAndDropOffIATA(this.pickupIATA, dropOffIATA!!, newLocationsAPI)
        }
    }

    /**
     * Callers implement this to receive either both resolved locations or the throwable from a
     * failed search.
     */
    interface IATALocationListener {
        fun onLocationReceived(pickupLocation: Location, dropOffLocation: Location)
        fun error(e: Throwable)
    }
}
