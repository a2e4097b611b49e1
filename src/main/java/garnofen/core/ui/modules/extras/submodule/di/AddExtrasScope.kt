package garnofen.core.ui.modules.extras.submodule.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the add extras module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AddExtrasScope
