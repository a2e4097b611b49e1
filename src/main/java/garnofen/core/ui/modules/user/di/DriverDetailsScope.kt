package garnofen.core.ui.modules.user.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the driver details module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class DriverDetailsScope
