package garnofen.core.ui.modules.landing.model

import garnofen.core.utils.SalesBannerMechanicType

/** A sale's description: the translation key of its text and the discount that fills its ${x}. */
data class SalesDescription(
    val stringResource: String,
    val mechanicType: SalesBannerMechanicType,
    val mechanicValue: Double
)
