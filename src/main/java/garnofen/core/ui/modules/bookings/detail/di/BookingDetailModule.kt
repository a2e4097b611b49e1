/*
 * Supplies the booking detail router by casting the shared router to the narrower booking detail
 * interface.
 */
package garnofen.core.ui.modules.bookings.detail.di

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface

class BookingDetailModule {
    @BookingDetailScope
    fun provideRouter(routerInterface: RouterInterface): BookingDetailRouterInterface {
        return routerInterface as BookingDetailRouterInterface
    }
}
