package garnofen.core.ui.modules.bookings.detail

/**
 * Where the booking detail screen goes back to.
 */
interface BookingDetailRouterInterface {
    fun bookingDetailBack()
}
