/*
 * Navigation actions the explanation screen triggers: returning to the previous screen and opening
 * a URL.
 */
package garnofen.core.ui.modules.insurance

interface InsuranceExplainedRouterInterface {
    abstract fun insuranceExplainedBack()
    abstract fun openPremiumTermsAndConditions(url: String)
}
