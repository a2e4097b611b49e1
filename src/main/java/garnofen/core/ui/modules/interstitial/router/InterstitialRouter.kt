/*
 * Declares the two navigation exits out of the interstitial screen.
 */
package garnofen.core.ui.modules.interstitial.router

interface InterstitialRouter {
    fun navigateToSearchResults()
    fun navigateBackFromInterstitial()
}
