package garnofen.core.ui.modules.sales.data

import garnofen.api.ota.common.sales.SalesRQ
import garnofen.api.ota.common.sales.SalesRS
import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

/**
 * The sales of a client in a currency, from the OTA common service.
 */
class SalesRepository @Inject constructor(
    private val commonService: CommonService,
    private val dispatchers: CoroutinesDispatcherProvider,
    @Named("ClientId") private val clientId: String,
    @Named("Currency") private val currency: String
) {

    /** The client's sale; a failed status or an empty body is an Error. Runs on the IO dispatcher. */
    suspend fun sales(): Result<SalesRS> = withContext(dispatchers.io) {
        safeApiCall("Error getting sales") {
            val response = commonService.sales(SalesRQ(clientId, currency))
            val body = if (response.isSuccessful) response.body() else null
            if (body != null) Result.Success(body) else Result.Error(IOException("Error getting sales ${response.code()} ${response.message()}"))
        }
    }
}
