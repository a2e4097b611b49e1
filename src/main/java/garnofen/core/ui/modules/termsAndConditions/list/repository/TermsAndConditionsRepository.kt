/*
 * Fetches the terms server's documents and the chosen car's rental conditions, running each
 * blocking call on the IO dispatcher and turning its response into a Result. The three document
 * calls share fetch and pass the injected locale language. The rental conditions call builds its
 * request with TermsAndConditionsRequestBuilder. Both paths go through result, so an unsuccessful
 * status, a missing body or a thrown exception all end as Result.Error.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * The terms server's documents (in the app's language) and the chosen car's rental conditions, each
 * as a Result: an unsuccessful answer, an empty body or a failed call is an Error.
 */
class TermsAndConditionsRepository @Inject constructor(
    private val termsAndConditionsService: TermsAndConditionsService,
    private val rentalTermsAndConditionsService: RentalService,
    private val requestBuilder: TermsAndConditionsRequestBuilder,
    private val dispatchers: CoroutinesDispatcherProvider,
    @Named("localeLanguage") private val localeLanguage: String
) {

    suspend fun paymentTermsAndConditions(): Result<List<TermsAndConditionsData>> =
        fetch { termsAndConditionsService.getRentalTermsAndConditions("", localeLanguage) }

    suspend fun privacyPolicies(): Result<List<TermsAndConditionsData>> =
        fetch { termsAndConditionsService.getPrivacyPolicies("", localeLanguage) }

    suspend fun b2bPrivacyPolicies(): Result<List<TermsAndConditionsData>> =
        fetch { termsAndConditionsService.getB2BPrivacyPolicies("", localeLanguage) }

    suspend fun rentalConditions(): Result<RentalConditionsRS> = withContext(dispatchers.io) {
        try {
            // The request is built inside the try, so a failure while reading the session also
            // comes back as an Error.
            result(rentalTermsAndConditionsService.rentalConditions(requestBuilder.rentalConditionsRequest()))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private suspend fun fetch(call: () -> Call<ArrayList<TermsAndConditionsData>>): Result<List<TermsAndConditionsData>> =
        withContext(dispatchers.io) {
            try {
                // execute blocks until the response arrives, which is why fetch first moves to the
                // IO dispatcher.
                result(call().execute())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    private fun <T> result(response: Response<T>): Result<T> {
        val body = response.body()
        // A successful status with no body is an error too. The message carries the status code,
        // for example HTTP 404 or HTTP 200.
        return if (response.isSuccessful && body != null) Result.Success(body)
        else Result.Error(IllegalStateException("HTTP ${response.code()}"))
    }
}
