package garnofen.core.ui.modules.insurance.premium.repository

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder
import garnofen.core.utils.Result
import javax.inject.Inject

/**
 * Asks the car hire API for the chosen car's premium insurance quote. An unsuccessful answer, an
 * empty body or a failed call is an Error.
 */
class InsuranceRepository @Inject constructor(
    private val apiService: RentalService,
    private val requestBuilder: PremiumInsuranceRequestBuilder
) {

    suspend fun insuranceQuote(): Result<InsuranceQuoteRS> = try {
        val response = apiService.insuranceQuote(requestBuilder.insuranceQuoteRequest())
        val body = response.body()
        if (response.isSuccessful && body != null) Result.Success(body)
        else Result.Error(IllegalStateException("HTTP ${response.code()}"))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
