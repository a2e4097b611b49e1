package garnofen.core.loyalty.usecases

import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.core.data.Settings
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.LoyaltyRepository
import garnofen.core.loyalty.models.LoyaltyAccountData
import garnofen.core.utils.Result

import java.io.IOException

import javax.inject.Inject

/**
 * The programme's merchandise and the customer's loyalty account, fetched once with the session's
 * loyalty account token and kept in the session's Loyalty (response, customerAccountData).
 */
class GetLoyaltyUseCase @Inject constructor(
        private val repository: LoyaltyRepository,
        private val sessionData: SessionData,
        private val loyaltyAccountToken: String?,
        private val language: String,
        private val settings: Settings
) {

    /**
     * A merchandise already in the session is returned without a call. Errors are not kept, so the
     * next call fetches again.
     */
    suspend fun fetchLoyaltyMerch(): Result<LoyaltyResponse> {
        sessionData.loyalty().response?.let { return Result.Success(it) }
        if (!fetch()) return Result.Error(IOException("Error getting loyalty data"))
        return sessionData.loyalty().response?.let { Result.Success(it) }
                ?: Result.Error(IOException("No loyalty merchandise"))
    }

    /**
     * The customer's account for the partner of implementationID, or null without a loyalty account
     * token, for an implementation id no partner of the configs has, or when the read fails.
     */
    suspend fun loyaltyProfileData(implementationID: String, configs: ConfigFile): LoyaltyAccountData? {
        if (loyaltyAccountToken.isNullOrEmpty()) return null
        if (configs.hasInvalidImplementationID(implementationID)) return null
        sessionData.loyalty().customerAccountData?.let { return it }
        fetch()
        return sessionData.loyalty().customerAccountData
    }

    private suspend fun fetch(): Boolean {
        val result = repository.loyalty(sessionData.loyalty().programId())
        if (result !is Result.Success) return false
        result.data.loyaltyMerchandise?.let { sessionData.loyalty().setLoyalty(it) }
        result.data.loyaltyAccount?.let { sessionData.loyalty().customerAccountData = it }
        return true
    }
}
