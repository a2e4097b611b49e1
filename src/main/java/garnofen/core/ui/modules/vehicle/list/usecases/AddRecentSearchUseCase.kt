package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearchesRepository
import java.util.Date
import javax.inject.Inject

/**
 * Stores the session's search (RentalCore) as a recent search once it has given results.
 */
class AddRecentSearchUseCase @Inject constructor(
    private val sessionData: SessionData,
    private val recentSearchesRepository: RecentSearchesRepository
) {
    suspend operator fun invoke(): Date = recentSearchesRepository.addSearch(sessionData.rentalCore())
}
