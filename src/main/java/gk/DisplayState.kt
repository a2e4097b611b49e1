package gk

/**
 * What one flight card shows of its buttons and disruption banner. The presenter fills it while
 * it works out the card's state, then renders it in one go; a card gets a fresh state on every
 * configure.
 */
class DisplayState(
    var isChangeFlightVisible: Boolean = false,
    var isChangeFlightEnabled: Boolean = false,
    var isFlightStatusVisible: Boolean = false,
    var isFlightStatusEnabled: Boolean = false,
    var isManageDisruptionVisible: Boolean = false,
    var isManageDisruptionEnabled: Boolean = false,
    /** Whether the change is for a disrupted booking (passed on when the change flow opens). */
    var isDisrupted: Boolean = false,
    /** The info page the disruption banner opens ("disrupt1", "disrupt2", "disrupt3"), null without a banner. */
    var infoPageName: String? = null,
)
