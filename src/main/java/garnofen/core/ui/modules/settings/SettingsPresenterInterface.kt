/*
 * Sets up a settings fragment's view after that view exists.
 */
package garnofen.core.ui.modules.settings

interface SettingsPresenterInterface {

    fun init(settingsModule: SettingsModule)

}
