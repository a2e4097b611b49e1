/*
 * Retrofit interface for the OTA rental endpoints. Every method POSTs to one path, and the "type"
 * query parameter, defaulted per method, names the operation the server should run. Each method
 * pairs one request body type with its matching response type.
 */
package garnofen.api.ota.rental.service

import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ
import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RentalService {
    /**
     * This is the only method that returns a Call, which the caller must execute itself;
     * AvailabilitySimpleAPI still uses it for its blocking request.
     */
    @Deprecated("Use getAvailability()")
    @POST("/cartrawlerota/json")
    fun getRental(
        @Body vehAvailRate: OTAVehAvailRateRQ,
        @Query("type") type: String = "OTA_VehAvailRateRQ"
    ): Call<VehAvailRateRS>

    /**
     * Sends the same request and type as getRental, but as a suspend function that returns the
     * Response directly.
     */
    @POST("/cartrawlerota/json")
    suspend fun getAvailability(
        @Body vehAvailRate: OTAVehAvailRateRQ,
        @Query("type") type: String = "OTA_VehAvailRateRQ"
    ): Response<VehAvailRateRS>

    @POST("/cartrawlerota/json")
    suspend fun insuranceQuote(
        @Body insuranceQuote: InsuranceQuoteRQ,
        @Query("type") type: String = "OTA_InsuranceQuoteRQ"
    ): Response<InsuranceQuoteRS>

    /**
     * The default type differs in prefix from the availability and insurance calls, so callers who
     * pass their own type must match the operation to the body.
     */
    @POST("/cartrawlerota/json")
    suspend fun rentalConditions(
        @Body rentalConditions: RentalConditionsRQ,
        @Query("type") type: String = "CT_RentalConditionsRQ"
    ): Response<RentalConditionsRS>

    @POST("/cartrawlerota/json")
    suspend fun alternativePayment(
        @Body alternativePayment: AlternativePaymentRQ,
        @Query("type") type: String = "CT_AlternativePaymentRQ"
    ): Response<AlternativePaymentRS>
}
