package cj

/** The note shown over a flight's passenger list. */
sealed class CheckInStatusMessage {
    /** A message given with the check-in status. */
    data class InfoMessage(val text: String) : CheckInStatusMessage()

    /** Everybody is checked in. */
    object CheckedInStatusMessage : CheckInStatusMessage()

    /** No note. */
    object NoStatusMessage : CheckInStatusMessage()
}
