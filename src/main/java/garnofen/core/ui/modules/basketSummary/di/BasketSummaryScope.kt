package garnofen.core.ui.modules.basketSummary.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the basket summary module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class BasketSummaryScope
