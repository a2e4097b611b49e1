package garnofen.core.ui.modules.search.usecase

import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

/**
 * The supplier benefit codes the partner (by implementation id) offers in the search, from the
 * config file; and whether the partner has them applied automatically.
 */
class SupplierBenefitsUseCase @Inject constructor(
    @Named("ImplementationID") private val implementationId: String,
    private val appConfigsRepository: AppConfigsRepository,
    private val dispatchers: CoroutinesDispatcherProvider,
    @Named("SBAutoApplyFlag") private val supplierBenefitAutoApply: Boolean
) {

    suspend fun fetchSupplierBenefitsAvailable(): List<SupplierBenefitsAvailable> = withContext(dispatchers.io) {
        appConfigsRepository.configFile().partners
            .firstOrNull { it.implementationID == implementationId }
            ?.supplierBenefitCodes.orEmpty()
            .map {
                // The config names no code to apply automatically, so none is set here.
                SupplierBenefitsAvailable(it.xmlType, it.name, it.codeType, it.text, it.regex, autoApplyBenefitCode = "")
            }
    }

    fun getSupplierBenefitAutoApply(): Boolean = supplierBenefitAutoApply
}
