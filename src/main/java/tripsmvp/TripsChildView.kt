package tripsmvp

/**
 * The child screens the trips tab can show.
 */
enum class TripsChildView {
    NoBookingsView,
    MyTripsView,
    SignInAddBookingView,
}
