/*
 * Holds one help link: label key, target URL and a settable title.
 */
package garnofen.core.ui.modules.settings

data class SettingsURLData(
    val displayNameKey: String,
    val url: String,
    var screenTitle: String = ""
)
