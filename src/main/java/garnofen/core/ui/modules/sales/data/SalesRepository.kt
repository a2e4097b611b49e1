package garnofen.core.ui.modules.sales.data

import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.CoroutinesDispatcherProvider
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
)
