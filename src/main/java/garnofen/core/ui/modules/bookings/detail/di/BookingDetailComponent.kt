/*
 * Declares a scoped injector that fills a booking detail fragment's dependencies.
 */
package garnofen.core.ui.modules.bookings.detail.di

import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment

@BookingDetailScope
interface BookingDetailComponent {
    fun inject(fragment: BookingDetailFragment?)
}
