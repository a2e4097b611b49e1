/*
 * Builds location request bodies, sends them through CommonService and turns each Retrofit
 * response into a Result holding either a Location, a search response or UtilRS data. Every
 * request carries a Pos made from the constructor's currency, country, client id, order id and the
 * optional engine's ids. The public execute and fetch methods wrap internal loaders in
 * safeApiCall, and all of them except executeSearchByQuery switch to dispatchers.io. HTTP failures
 * and missing fields come back as Result.Error carrying a ConnectionError instead of being thrown.
 */
package garnofen.api.ota.common.locations.api

import garnofen.api.WINDOW
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.iata.VehLocDetailRS
import garnofen.api.ota.common.locations.models.Location
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.locations.search.LocationSearchRS
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.Action
import garnofen.api.ota.common.util.UtilRQ
import garnofen.api.ota.common.util.UtilRS
import garnofen.core.data.scope.Engine
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import garnofen.external.GarnofenSDK.ConnectionError
import kotlinx.coroutines.withContext
import retrofit2.Response

class LocationsAPI2(
     private val dispatchers: CoroutinesDispatcherProvider,
     private val commonService: CommonService,
     private val apiTarget: String,
     private val language: String,
     private val clientId: String,
     private val currency: String,
     private val country: String,
     private val orderId: String?,
     private val engine: Engine?
) {
    /**
     * The pickup code goes in the criterion's fourth argument with the third set to null.
     * getSearchRequestBody passes its query as the third argument instead.
     */
    private fun getIATARequestBody(pickupLocation: String): LocationSearchRQ {
        // With no engine, the last two Pos values are null here. utilsRequestBody passes empty
        // strings instead.
        val pos = Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID)
        val criterion = VehLocSearchCriterion("true", "Mandatory", null, pickupLocation)
        return LocationSearchRQ(apiTarget, language, pos, criterion, engine)
    }

    private fun getLocationDetailRequestBody(locationId: String): LocationDetailRQ {
        val pos = Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID)
        val location = Location(locationID = locationId)
        return LocationDetailRQ(apiTarget, language, pos, location)
    }

    private fun getSearchRequestBody(query: String): LocationSearchRQ {
        val pos = Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID)
        val criterion = VehLocSearchCriterion("true", "Mandatory", query)
        return LocationSearchRQ(apiTarget, language, pos, criterion, engine)
    }

    /**
     * The result type is fixed at "1", and airportCode echoes the input. The code is parsed with
     * toIntOrNull, so a non-numeric code such as "AB12" becomes null without failing.
     */
    internal suspend fun loadIATALocation(pickupLocation: String): Result<garnofen.core.data.scope.Location> {
        val response = commonService.iataSearch2(getIATARequestBody(pickupLocation), "CT_VehLocSearchRQ")

        return if (response.isSuccessful && response.body()?.matchedLocations?.matchedLocation?.locationDetail != null) {
            val locationDetail = response.body()?.matchedLocations?.matchedLocation?.locationDetail
            val location = garnofen.core.data.scope.Location(
                name = locationDetail?.name,
                type = "1",
                code = locationDetail?.code?.toIntOrNull(),
                countryCode = locationDetail?.address?.countryName?.code,
                airportCode = pickupLocation
            )
            Result.Success(location)
        } else if (response.isSuccessful) {
            Result.Error(ConnectionError("error parsing Location"))
        } else {
            Result.Error(ConnectionError("error retrieving Location: ${response.code()} ${response.message()}"))
        }
    }

    /**
     * All mapping and validation of the response happens in verifyResponse.
     */
    internal suspend fun loadLocationById(locationId: String): garnofen.core.utils.Result<garnofen.core.data.scope.Location> {
        val locationDetailRequestBody = getLocationDetailRequestBody(locationId)
        val response = commonService.locationById(locationDetailRequestBody)
        return verifyResponse(response)
    }

    /**
     * Returns the response body unmapped. A successful response with a null body still counts as
     * an error.
     */
    private suspend fun loadSearchByCoordinates(query: String): Result<LocationSearchRS> {

        val searchRequestBody = getSearchRequestBody(query)
        val response = commonService.locationByCoordinates(searchRequestBody, "CT_VehLocSearchRQ")
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            Result.Error(ConnectionError("error retrieving Location: ${response.code()} ${response.message()}"))
        }
    }

    internal suspend fun loadUtils(externalLocId: String): Result<UtilRS> {
        val rq = utilsRequestBody(externalLocId)
        val response = commonService.locationInfo(rq)

        val utils: Result<UtilRS> = if (response.isSuccessful) {
            // The body is unwrapped with !!, so a successful response with no body throws a
            // NullPointerException instead of returning Result.Error.
            Result.Success(response.body()!!)
        } else {
            Result.Error(ConnectionError("error retrieving utils: ${response.code()} ${response.message()}"))
        }
        return utils
    }

    private fun utilsRequestBody(externalLocId: String): UtilRQ {
        // Missing engine ids become empty strings here, unlike the nullable ids in the other
        // request bodies.
        val pos = Pos(
            currency,
            country,
            clientId,
            orderId,
            engine?.uniqueID ?: "",
            engine?.engineLoadID ?: ""
        )
        val action = Action(externalLocId = externalLocId)

        // The window field is always the shared WINDOW value.
        return UtilRQ(
            apiTarget = apiTarget,
            lang = language,
            pos = pos,
            action = action,
            window = WINDOW
        )
    }

    /**
     * This check is stricter than the one in loadIATALocation: a detail with no name or no country
     * code is rejected. The resulting Location also has no airportCode.
     */
    private fun verifyResponse(pickupResponse: Response<VehLocDetailRS>): Result<garnofen.core.data.scope.Location> {

        val result: Result<garnofen.core.data.scope.Location> =
            if (pickupResponse.isSuccessful && pickupResponse.body()?.locationDetail != null) {
                val locationDetail = pickupResponse.body()?.locationDetail
                // Checking the country code here means the !! on the address and countryName below
                // cannot throw.
                if (locationDetail?.name != null && locationDetail.address?.countryName?.code != null) {
                    val location = garnofen.core.data.scope.Location(
                        name = locationDetail.name,
                        type = "1",
                        code = locationDetail.code?.toIntOrNull(),
                        countryCode = locationDetail.address!!.countryName!!.code,
                    )
                    Result.Success(location)
                } else {
                    Result.Error(ConnectionError("error retrieving Location: core data not return in JSON, @name or @code"))
                }
            } else {
                Result.Error(ConnectionError("error retrieving Location: ${pickupResponse.code()} ${pickupResponse.message()}"))
            }

        return result
    }

    /**
     * The loader runs on the io dispatcher, and safeApiCall runs inside that context.
     */
    suspend fun executeIATASearch(pickupLocation: String) =
        withContext(dispatchers.io) {
            safeApiCall("Failed to load iata location") {
                loadIATALocation(pickupLocation)
            }
        }

    suspend fun executeLocationSearchById(locationId: String) =
        withContext(dispatchers.io) {
            safeApiCall("Failed to get location") {
                loadLocationById(locationId)
            }
        }

    /**
     * No dispatcher switch is made here, so the request runs in the caller's context. safeApiCall
     * is called with the block first and the message second.
     */
    suspend fun executeSearchByQuery(query: String) =
        safeApiCall ({ loadSearchByCoordinates(query) }, "Failed to search")

    /**
     * The nesting is the reverse of the other methods: safeApiCall wraps the withContext, so only
     * loadUtils runs on dispatchers.io.
     */
    suspend fun fetchCTUtils(externalLocId: String): Result<UtilRS> =
        safeApiCall("Failed to load utils") {
            withContext(dispatchers.io) {
                loadUtils(externalLocId)
            }
        }
}
