package garnofen.core.ui.modules.landing.model

import garnofen.api.ota.common.sales.SaleModeValue

/** The landing's sales banner: shown only while [shouldShowSalesBanner]. */
sealed class SalesUiData(
    val shouldShowSalesBanner: Boolean,
    val termsConditionsUrl: String,
    val shouldShowTermsAndConditions: Boolean
) {
    /** The plain banner: the sale's title and description. */
    class GenericSalesLandingData(
        shouldShowSalesBanner: Boolean,
        val title: String,
        val description: String,
        termsConditionsUrl: String,
        shouldShowTermsAndConditions: Boolean
    ) : SalesUiData(shouldShowSalesBanner, termsConditionsUrl, shouldShowTermsAndConditions)

    /** The styled banner: caption, title and discount description, each shown by its flag, in the sale's colours and image. */
    class DynamicSalesUiData(
        shouldShowSalesBanner: Boolean,
        val saleCaption: String,
        val showCaption: Boolean,
        val saleTitle: String,
        val showTitle: Boolean,
        val saleDescription: SalesDescription,
        val showDescription: Boolean,
        val backgroundColor: SaleModeValue,
        val captionColor: SaleModeValue,
        val textColor: SaleModeValue,
        val linkColor: SaleModeValue,
        val image: SaleModeValue,
        termsConditionsUrl: String,
        shouldShowTermsAndConditions: Boolean
    ) : SalesUiData(shouldShowSalesBanner, termsConditionsUrl, shouldShowTermsAndConditions)
}
