/*
 * Builds the landing's sale banner from the one sale that GetSalesUseCase returns. The sale's type
 * decides between the plain banner and the styled banner. The terms link is picked for the
 * injected locale language, falling back to the sale's default link. Missing texts become empty
 * strings and missing colours or images become an empty SaleModeValue.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.api.ota.common.sales.SaleData
import garnofen.api.ota.common.sales.SaleModeValue
import garnofen.core.ui.modules.landing.model.SalesDescription
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesTypeEnum
import garnofen.core.utils.toSalesMechanicTypeEnum
import garnofen.core.utils.toSalesTypeEnum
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
) {

    /** The banner of the client's sale, of the sale's type; null when no sale could be had. */
    suspend fun salesUiData(): SalesUiData? {
        // With no sale the result is null; the view model then leaves its sales LiveData untouched
        // and treats the banner as not shown when building the dynamic USPs.
        val sale = salesUseCase.sale() ?: return null
        // Computed once here, since both banner types carry the same terms link.
        val termsUrl = termsConditionsUrl(sale)
        // The when has no else branch, so GENERIC and DYNAMIC cover every value toSalesTypeEnum
        // can return.
        return when (toSalesTypeEnum(sale.type)) {
            SalesTypeEnum.GENERIC -> SalesUiData.GenericSalesLandingData(
                sale.active, sale.title.orEmpty(), sale.description.orEmpty(), termsUrl, sale.showTermsAndConditions
            )
            // A missing mechanicValue becomes 0.0, so the description's ${x} is filled with 0.
            // Every missing colour and the image fall back to an empty SaleModeValue.
            SalesTypeEnum.DYNAMIC -> SalesUiData.DynamicSalesUiData(
                sale.active,
                sale.caption.orEmpty(), sale.showCaption,
                sale.title.orEmpty(), sale.showTitle,
                SalesDescription(sale.descriptionKey.orEmpty(), sale.mechanic.toSalesMechanicTypeEnum(), sale.mechanicValue ?: 0.0),
                sale.showDescription,
                sale.backgroundColor ?: SaleModeValue(), sale.captionColor ?: SaleModeValue(),
                sale.textColor ?: SaleModeValue(), sale.linkColor ?: SaleModeValue(), sale.image ?: SaleModeValue(),
                termsUrl, sale.showTermsAndConditions
            )
        }
    }

    /** The terms in the locale's language (matched ignoring case), else the sale's default terms. */
    private fun termsConditionsUrl(sale: SaleData): String =
        sale.termsConditionsUrls?.firstOrNull { it.language.equals(localeLanguage, ignoreCase = true) }?.url
            ?: sale.defaultTermsConditionsUrl.orEmpty()
}
