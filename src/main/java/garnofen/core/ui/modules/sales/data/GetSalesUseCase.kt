package garnofen.core.ui.modules.sales.data

import garnofen.api.ota.common.sales.SaleData
import garnofen.core.data.session.SessionData
import garnofen.core.utils.Result
import javax.inject.Inject

/**
 * The landing screen's sales, from the repository, for the session.
 */
class GetSalesUseCase @Inject constructor(
    private val repository: SalesRepository,
    private val sessionData: SessionData
) {

    /**
     * The session's sale, fetched once and kept in the session's Sales; null while no sale runs or
     * when the fetch fails (a failure is not kept, so the next call fetches again).
     */
    suspend fun sale(): SaleData? {
        sessionData.sales().sale?.let { return it }
        val result = repository.sales()
        if (result is Result.Success) sessionData.sales().sale = result.data.sale
        return sessionData.sales().sale
    }
}
