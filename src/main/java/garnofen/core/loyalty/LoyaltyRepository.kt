package garnofen.core.loyalty

import garnofen.api.ota.common.loyalty.LoyaltyData
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall

import kotlinx.coroutines.withContext

import java.io.IOException

import javax.inject.Inject

/**
 * Reads the customer's loyalty account and the programme's merchandise through the common service.
 */
class LoyaltyRepository @Inject constructor(
        private val commonService: CommonService,
        private val settings: Settings,
        private val loyaltyAccountRequestBuilder: LoyaltyAccountRequestBuilder,
        private val dispatchers: CoroutinesDispatcherProvider,
        private val clientId: String,
        private val localeLanguage: String
) {

    /**
     * A failed status, or a response without data, is an Error carrying the HTTP code and message.
     * The call runs on the IO dispatcher.
     */
    suspend fun loyalty(programId: String? = null): Result<LoyaltyData> = withContext(dispatchers.io) {
        safeApiCall("Error getting loyalty data") {
            val response = commonService.loyaltyAccount(loyaltyAccountRequestBuilder.build(programId))
            val data = if (response.isSuccessful) response.body()?.data else null
            if (data != null) {
                Result.Success(data)
            } else {
                Result.Error(IOException("Error getting loyalty data ${response.code()} ${response.message()}"))
            }
        }
    }
}
