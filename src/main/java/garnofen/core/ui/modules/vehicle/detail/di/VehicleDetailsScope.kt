package garnofen.core.ui.modules.vehicle.detail.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the vehicle details module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class VehicleDetailsScope
