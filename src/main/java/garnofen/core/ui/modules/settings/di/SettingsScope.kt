package garnofen.core.ui.modules.settings.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the settings screen
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class SettingsScope
