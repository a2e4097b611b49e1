package garnofen.core.ui.modules.settings

/**
 * Where the settings screen goes when it is closed.
 */
interface SettingsRouterInterface {
    fun closeSettings()
}
