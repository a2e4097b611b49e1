package garnofen.core.ui.modules.termsAndConditions.detail

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

/**
 * Where a terms and conditions item goes back to.
 */
interface TermsAndConditionsDetailRouterInterface {
    fun termsAndConditionDetailItemBack(termsAndConditionsData: TermsAndConditionsData)
}
