package garnofen.core.engine.router

import garnofen.core.ui.modules.loading.LoadingRouterInterface
import garnofen.core.ui.modules.settings.SettingsRouterInterface

/**
 * RouterInterface
 * Interface for the routing system
 */
interface RouterInterface : LoadingRouterInterface, SettingsRouterInterface {

    /**
     * Start method to be called on first run to launch the SDK Core
     */
    fun start()

    /**
     * Method called automatically when back button is pressed
     */
    fun onBackPressed()

    /**
     * Method called automatically when back button is pressed
     * @param exitAnimation the resource id for the fragment exit animation
     */
    fun onBackPressed(exitAnimation: Int)
}
