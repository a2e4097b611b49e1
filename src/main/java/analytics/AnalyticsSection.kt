package analytics

/** A section of the booking funnel that the analytics session reports. */
enum class AnalyticsSection {
    FLIGHT,
    FARE_BUNDLE_SELECTION,
    LUGGAGE_INCLUDED_IN_BUNDLE,
    CABIN_BAGS_INCLUDED_IN_BUNDLE,
    SEATS,
    CABIN_BAGS,
    LUGGAGE,
    CAR_RENTAL
}
