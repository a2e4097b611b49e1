package garnofen.core.di.scopes

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for a screen's fragment component
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class FragmentScope
