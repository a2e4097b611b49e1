package garnofen.core.ui.modules.landing.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the landing module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class LandingScope
