/*
 * Looks up a single location by IATA code through the common service and turns the matched entry
 * into a Location. Both request builders wrap the same Pos block, filled from the constructor
 * fields and the optional engine IDs, and differ only in the search criterion. executeIATASearch
 * wraps loadIATALocation in an Observable that runs on the io scheduler and delivers on the
 * Android main thread. loadIATALocation builds the IATA body, executes the call synchronously and
 * either maps the response or throws.
 */
package garnofen.api.ota.common.locations.api

import garnofen.api.common.Extensions
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.engine.GarnofenSDK

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Deprecated("Use LocationsAPI2")
class LocationsAPI(
        private val commonService: CommonService,
        val apiTarget: String,
        val language: String,
        val clientId: String,
        val currency: String,
        val country: String,
        val orderId: String?,
        val engine: Engine?
) {

    /**
     * The criterion carries only the IATA code, and its third positional argument is passed as
     * null.
     */
    private fun getIATARequestBody(pickupLocation: String): LocationSearchRQ {
        return LocationSearchRQ(
                apiTarget,
                language,
                Pos(currency,
                        country,
                        clientId,
                        orderId,
                        engine?.uniqueID,
                        engine?.engineLoadID
                ),
                VehLocSearchCriterion(
                        "true",
                        "Mandatory",
                        null,
                        iataCode = pickupLocation),
                engine
        )
    }

    /**
     * Query text and city coordinates are each optional and are passed through as given, so null
     * leaves that criterion field null.
     */
    private fun getSearchRequestBody(query: String?, latitude: String?, longitude: String?): LocationSearchRQ {
        return LocationSearchRQ(
                apiTarget,
                language,
                Pos(currency,
                        country,
                        clientId,
                        orderId,
                        engine?.uniqueID,
                        engine?.engineLoadID
                ),
                VehLocSearchCriterion(
                        "true",
                        "Mandatory",
                        searchLocationAutoComplete = query,
                        cityLatitude = latitude,
                        cityLongitude = longitude),
                engine
        )
    }

    //----------------------------------------------------------------------------------------------
    //                                              IATA
    //----------------------------------------------------------------------------------------------


    private fun loadIATALocation(pickupLocation: String): Location {
        // execute() blocks until the response arrives, so this must run off the main thread, which
        // executeIATASearch arranges with Schedulers.io().
        val iataLocationRsResponse = commonService.iataSearch(getIATARequestBody(pickupLocation),
                "CT_VehLocSearchRQ").execute()

        // Only a successful HTTP response whose body has a non-null matchedLocations is mapped,
        // and anything else takes the error branch.
        if (iataLocationRsResponse.isSuccessful && iataLocationRsResponse.body()?.matchedLocations != null) {
            val iataLocationSearchRS = iataLocationRsResponse.body()
            // The !! operators throw if the matched location, its detail, name or country code is
            // missing, so a partial body fails the stream. type is fixed to "1", and airportCode
            // echoes the input.
            return Location(
                    name = iataLocationSearchRS?.matchedLocations?.matchedLocation?.locationDetail?.name!!,
                    type = "1",
                    code = Extensions.tryParseInt(iataLocationSearchRS!!.matchedLocations!!.matchedLocation!!.locationDetail!!.code),
                    countryCode = iataLocationSearchRS.matchedLocations!!.matchedLocation!!.locationDetail!!.address?.countryName?.code!!,
                    airportCode = pickupLocation)
        } else {
            // The message carries the HTTP status and message, so a 500 response whose message is
            // "Server Error" gives "error retrieving Location: 500 Server Error".
            val errorMessage = "error retrieving Location: ${iataLocationRsResponse.code()} ${iataLocationRsResponse.message()}"
            // Thrown inside fromCallable, so subscribers receive this through onError.
            throw GarnofenSDK.ConnectionError(errorMessage)
        }
    }

    /**
     * The Subscription returned by subscribe is discarded.
     */
    fun executeIATASearch(subscriber: Subscriber<Location>, pickupLocation: String) {
        executeIATASearch(pickupLocation).subscribe(subscriber)
    }

    /**
     * Nothing is sent until subscription, and each new subscription sends a new request.
     */
    fun executeIATASearch(pickupLocation: String): Observable<Location> =
        Observable.fromCallable { loadIATALocation(pickupLocation) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
}
