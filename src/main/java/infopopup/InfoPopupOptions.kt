package infopopup

/**
 * Which disruption info page an InfoPopupView shows ("disrupt1": the flight is delayed, "disrupt3": it
 * is cancelled), for whom, and what closes it.
 */
sealed class InfoPopupOptions(
    val isGuestBooking: Boolean,
    val isAccessibilityEnabled: Boolean,
    val onDismiss: () -> Unit,
) {
    class Disrupt1(isGuestBooking: Boolean, isAccessibilityEnabled: Boolean, onDismiss: () -> Unit) :
        InfoPopupOptions(isGuestBooking, isAccessibilityEnabled, onDismiss)

    class Disrupt3(isGuestBooking: Boolean, isAccessibilityEnabled: Boolean, onDismiss: () -> Unit) :
        InfoPopupOptions(isGuestBooking, isAccessibilityEnabled, onDismiss)
}
