package analytics

/**
 * An event of the booking flow's extras (buy on board, car rental, tours ...): what it is about
 * (e.g. "Car Rental") and the action taken (e.g. "Carousel viewed").
 */
class BuyOnBoardBookingEvent(parameters: Map<String, String>) : AnalyticsEvent("buy_on_board_booking", parameters) {
    constructor(category: String, action: String) : this(mapOf("category" to category, "action" to action))
}

/** The same event sent from the booking's itinerary (my trips) rather than from the booking flow. */
class BuyOnBoardItineraryEvent(parameters: Map<String, String>) : AnalyticsEvent("buy_on_board_itinerary", parameters) {
    constructor(category: String, action: String) : this(mapOf("category" to category, "action" to action))
}
