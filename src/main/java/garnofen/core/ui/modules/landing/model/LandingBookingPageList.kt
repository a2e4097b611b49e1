package garnofen.core.ui.modules.landing.model

/**
 * The landing's bookings list: how many bookings the customer has ([pageSize]) and those shown.
 */
data class LandingBookingPageList(
    val pageSize: Int,
    val bookings: List<LandingBookingUiData>
)
