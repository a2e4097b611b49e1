package garnofen.core.ui.modules.settings.di

import garnofen.core.ui.modules.settings.SettingsFragment

/**
 * The settings screen's component; DaggerSettingsComponent builds it on the AppComponent.
 */
@SettingsScope
interface SettingsComponent {
    fun inject(fragment: SettingsFragment)
}
