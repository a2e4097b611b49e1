package garnofen.core.data.pojo

/**
 * The settings menu entry of the SDK's remote configuration: the name of its icon.
 */
data class SettingsMenu(val icon: String? = null)
