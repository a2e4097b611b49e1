package vg

import ug.ReminderType

/** What the share screen asks of its view model: each button, reminder choice and the first load. */
sealed class ShareFlightEvent {

    /** The screen opened: load the booking's flight components. */
    object Initial : ShareFlightEvent()

    data class EmailRequested(val screenName: String) : ShareFlightEvent()

    data class ShareRequested(val screenName: String) : ShareFlightEvent()

    data class FlightReminderRequested(val componentIndex: Int, val screenName: String) : ShareFlightEvent()

    data class CheckInReminderRequested(val componentIndex: Int, val screenName: String) : ShareFlightEvent()

    /** The reminder dialog was answered yes for this kind of reminder. */
    data class ReminderConfirmed(val reminderType: ReminderType) : ShareFlightEvent()
}
