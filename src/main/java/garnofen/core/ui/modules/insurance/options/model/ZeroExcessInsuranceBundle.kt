/*
 * Zero-excess bundle: deposit, total price and excess strings, with the excess and ZERO_EXCESS
 * type passed to InsuranceBundle.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

data class ZeroExcessInsuranceBundle(
        val deposit: String,
        val totalPrice: String,
        val excessValue : String
) : InsuranceBundle(InsuranceType.ZERO_EXCESS, excessValue), Serializable
