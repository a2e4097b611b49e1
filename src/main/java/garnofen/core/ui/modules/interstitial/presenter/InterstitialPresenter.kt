/*
 * Declares the two lifecycle callbacks the interstitial presenter must handle.
 */
package garnofen.core.ui.modules.interstitial.presenter

interface InterstitialPresenter {
    fun onCreate()
    fun onDestroy()
}
