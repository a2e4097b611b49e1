package garnofen.core.ui.modules.vehicle.list.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the availability module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AvailabilityScope
