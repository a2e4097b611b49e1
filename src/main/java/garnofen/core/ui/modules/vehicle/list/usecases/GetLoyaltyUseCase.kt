package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.list.repository.LoyaltyRepository
import garnofen.core.utils.Result
import javax.inject.Inject

/**
 * Provides either a fetched [LoyaltyResponse] from the repository or a memory cached version
 * from the session instance.
 * If a cached [LoyaltyResponse] is available in the session then it will be provided
 * without fetching it again; a freshly fetched one is stored in the session.
 */
internal class GetLoyaltyUseCase @Inject constructor(
        private val repository: LoyaltyRepository,
        private val sessionData: SessionData
) {
    suspend fun loyalty(): Result<LoyaltyResponse> {
        // A cached response is returned without calling the repository.
        val retrievedLoyaltyFromCached = sessionData.loyalty().response
        retrievedLoyaltyFromCached?.let {
            return Result.Success(it)
        }

        val fetchedLoyalty = repository.loyalty()
        // Errors are returned as they are and never cached, so the next call fetches again.
        if (fetchedLoyalty is Result.Error) {
            return fetchedLoyalty
        }

        val loyalty = (fetchedLoyalty as Result.Success).data
        // Stored before returning so that later calls take the cached path above.
        sessionData.loyalty().setLoyalty(loyalty)
        return Result.Success(loyalty)
    }
}
