package vg

/** Which kind of intent the share screen is handed to start. */
enum class ShareIntentType {
    EMAIL_FLIGHT_INTENT,
    SHARE_FLIGHT_INTENT,
    CALENDAR_INTENT,
}
