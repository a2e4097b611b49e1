package itinerarytoggle

/** The two tabs of the itinerary's flight/holiday toggle; sealed, so a `when` over them is exhaustive. */
sealed class ItineraryToggleTab

object FlightTab : ItineraryToggleTab()

object HolidayTab : ItineraryToggleTab()
