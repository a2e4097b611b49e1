package common

/** The screen the car hire offer is shown on, which picks its analytics events and its layout. */
enum class CarHireSource {
    ITINERARY,
    CONFIRMATION,
    SEATS,
    HERO_WIDGET
}
