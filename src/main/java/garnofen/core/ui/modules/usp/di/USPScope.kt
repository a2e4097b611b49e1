package garnofen.core.ui.modules.usp.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the uspModule
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class USPScope
