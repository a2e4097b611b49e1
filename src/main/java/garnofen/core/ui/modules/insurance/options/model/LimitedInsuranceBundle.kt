/*
 * Limited insurance bundle: the formatted excess plus breakdown-assistance and
 * third-party-liability flags, both defaulting to false.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

data class LimitedInsuranceBundle(
        val excessValue: String,
        val hasBreakdownAssistance: Boolean = false,
        val hasThirdPartyLiability: Boolean = false

) : InsuranceBundle(InsuranceType.LIMITED, excessValue), Serializable
