package garnofen.core.ui.modules.interstitial.view

import android.view.View

/**
 * Screen shown while results load; the view it returns is what gets displayed.
 */
interface InterstitialView {
    /**
     * @return view to show it.
     */
    fun getView(): View

    /**
     * Show left arrow icon in the toolbar
     */
    fun showToolbarIcon()

    /**
     * Listen that user press on the toolbar left icon
     */
    fun onLeftToolbarClickEvent(clickListener: () -> Unit)

    /**
     * Show the loading content
     */
    fun showLoading()
}
