package garnofen.core.ui.modules.countrysearch.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the country search module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class CountrySearchScope
