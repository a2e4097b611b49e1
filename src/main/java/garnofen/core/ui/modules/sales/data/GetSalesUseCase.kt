package garnofen.core.ui.modules.sales.data

import garnofen.core.data.session.SessionData
import javax.inject.Inject

/**
 * The landing screen's sales, from the repository, for the session.
 */
class GetSalesUseCase @Inject constructor(
    private val repository: SalesRepository,
    private val sessionData: SessionData
)
