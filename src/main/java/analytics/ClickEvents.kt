package analytics

/** A tap on an element of a screen (e.g. "Title bar"), with what was tapped in it (e.g. "Menu"). */
class ClickEvent @JvmOverloads constructor(element: String, label: String = "") :
    AnalyticsEvent("click", mapOf("element" to element, "label" to label))

/** A tap on an item of the booking's itinerary (e.g. "Cabin Bag Sizer"). */
class ItineraryClickEvent(item: String) : AnalyticsEvent("itinerary_click", mapOf("item" to item))

/** The lounges offer opened from the booking flow's extras. */
class LoungeClickEvent(item: String) : AnalyticsEvent("lounge_click", mapOf("item" to item))

/** The lounges offer opened from the booking's itinerary. */
class LoungesItineraryClickEvent(item: String) : AnalyticsEvent("lounges_itinerary_click", mapOf("item" to item))

/** On the seat map, the same seats kept for the next flight; the app's language is sent with it. */
class SameSeatsEvent(language: String) : AnalyticsEvent("same_seats", mapOf("language" to language))

/** On the seat map, other seats picked for the next flight; the app's language is sent with it. */
class NextSeatsEvent(language: String) : AnalyticsEvent("next_seats", mapOf("language" to language))

/** The button chosen on the reserve-your-seats prompt. */
class NagCtaSelectedEvent(nagCta: String) : AnalyticsEvent("nag_cta_selected", mapOf("cta" to nagCta))
