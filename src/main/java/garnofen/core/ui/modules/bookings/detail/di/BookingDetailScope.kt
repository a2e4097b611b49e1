/*
 * Defines a javax.inject scope annotation that is retained at runtime, for booking detail
 * bindings.
 */
package garnofen.core.ui.modules.bookings.detail.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingDetailScope
