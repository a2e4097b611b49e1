package itinerarytoggle

/** The two tabs of the itinerary's flight/holiday toggle; sealed, so a `when` over them is exhaustive. */
sealed class ItineraryToggleTab {
    /** The tab's child in the itinerary's view switcher: flights first, holiday second. */
    abstract fun index(): Int
}

object FlightTab : ItineraryToggleTab() {
    override fun index() = 0
}

object HolidayTab : ItineraryToggleTab() {
    override fun index() = 1
}
