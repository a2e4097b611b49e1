/*
 * Premium bundle: the formatted excess, daily and total prices, and an optional icon URL or
 * resource id, which defaults to 0.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

data class PremiumInsuranceBundle(
        val excessValue: String,
        val pricePerDay: String,
        val totalPrice: String,
        val iconUrl: String? = null,
        val iconRes: Int = 0
) : InsuranceBundle(InsuranceType.PREMIUM, excessValue), Serializable
