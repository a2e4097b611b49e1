/*
 * Defines a javax.inject scope annotation, kept at runtime, that VehicleSummaryComponent is marked
 * with.
 */
package garnofen.core.ui.modules.vehicleSummary.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VehicleSummaryScope
