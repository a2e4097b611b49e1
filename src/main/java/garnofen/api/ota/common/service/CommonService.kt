/*
 * Declares Retrofit endpoints that post a request object, written as JSON, and read the reply into
 * the matching response type. The path is the same for every method, so the type query value is
 * what names the operation. Most methods default that value, and callers can leave it out. All but
 * iataSearch are suspend functions returning Response, so the caller checks the status and body
 * itself. iataSearch returns a Call that the caller still has to execute or enqueue.
 */
package garnofen.api.ota.common.service

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.locations.iata.IATASearchRS
import garnofen.api.ota.common.locations.iata.VehLocDetailRS
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.search.LocationSearchRS
import garnofen.api.ota.common.loyalty.LoyaltyAccountExtensions
import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest
import garnofen.api.ota.common.sales.SalesRQ
import garnofen.api.ota.common.sales.SalesRS
import garnofen.api.ota.common.util.UtilRQ
import garnofen.api.ota.common.util.UtilRS

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The OTA geo host's common operations: the country of the caller, location searches, a
 * location's details, the loyalty account and the client's sale. Like RentalService, each posts
 * to one path with its type as a query value.
 */
interface CommonService {

    /**
     * The default type CT_IpToCountryRQ is used when the caller passes none.
     */
    @POST("/cartrawlerota/json")
    suspend fun getIpToCountry(
        @Body ipToCountry: IpToCountryRQ,
        @Query("type") type: String = "CT_IpToCountryRQ"
    ): Response<IpToCountryRS>

    /**
     * This method has no default type, so every caller must supply one.
     */
    @Deprecated("Use iataSearch2()")
    @POST("/cartrawlerota/json")
    fun iataSearch(
        @Body locationSearch: LocationSearchRQ,
        @Query("type") type: String
    ): Call<IATASearchRS>

    /**
     * The suspend form of iataSearch. It still needs an explicit type, because one
     * LocationSearchRQ body serves more than one search.
     */
    @POST("/cartrawlerota/json")
    suspend fun iataSearch2(
        @Body locationSearch: LocationSearchRQ,
        @Query("type") type: String
    ): Response<IATASearchRS>

    /**
     * Looks a location up by the id carried in LocationDetailRQ and returns its VehLocDetailRS.
     */
    @POST("/cartrawlerota/json")
    suspend fun locationById(
        @Body locationDetail: LocationDetailRQ,
        @Query("type") type: String = "OTA_VehLocDetailRQ"
    ): Response<VehLocDetailRS>

    /**
     * Takes the same LocationSearchRQ as the IATA searches but is read as a LocationSearchRS, and
     * it also needs an explicit type.
     */
    @POST("/cartrawlerota/json")
    suspend fun locationByCoordinates(
        @Body locationSearch: LocationSearchRQ,
        @Query("type") type: String
    ): Response<LocationSearchRS>

    /**
     * The UtilRS it returns carries the location's coordinates as strings.
     */
    @POST("/cartrawlerota/json")
    suspend fun locationInfo(
        @Body util: UtilRQ,
        @Query("type") type: String = "CT_UtilRQ"
    ): Response<UtilRS>

    /**
     * The loyalty account is asked for with the OTA_ReadRQ type by default.
     */
    @POST("/cartrawlerota/json")
    suspend fun loyaltyAccount(
        @Body loyaltyAccount: LoyaltyAccountRequest,
        @Query("type") type: String = "OTA_ReadRQ"
    ): Response<LoyaltyAccountExtensions>

    /**
     * The sale may be absent: a SalesRS whose sale is null means no sale runs.
     */
    @POST("/cartrawlerota/json")
    suspend fun sales(
        @Body sales: SalesRQ,
        @Query("type") type: String = "CT_SalesRQ"
    ): Response<SalesRS>
}
