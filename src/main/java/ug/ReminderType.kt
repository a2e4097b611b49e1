package ug

/** The calendar reminders the share screen offers for a flight; passed by name between screens. */
enum class ReminderType {
    FLIGHT_REMINDER,
    CHECK_IN_REMINDER,
}
