/*
 * Declares a scoped component whose single method injects dependencies into an InterstitialModule.
 */
package garnofen.core.ui.modules.interstitial.builder

import garnofen.core.ui.modules.interstitial.InterstitialModule

@InterstitialScope
interface IntersitialComponent {
    fun inject(module: InterstitialModule)
}
