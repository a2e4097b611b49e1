/*
 * Declares the navigation targets that the landing screen can send the user to.
 */
package garnofen.core.ui.modules.landing.router

interface LandingRouterInterface {
    fun navigateToSearch()
    fun navigateToSettings(categoryEvent: String)
    fun navigateToTermsAndConditions(title: String, url: String)
    fun navigateBack()
}
