package garnofen.core.ui.modules.landing.usecase

import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.Languages
import javax.inject.Inject
import javax.inject.Named

/**
 * The landing screen's sales, in the partner's (clientId) language.
 */
class LandingSalesUseCase @Inject constructor(
    private val sales: Sales,
    private val salesUseCase: GetSalesUseCase,
    private val languages: Languages,
    @param:Named("ClientId") private val clientId: String,
    @param:Named("localeLanguage") private val localeLanguage: String
)
