package infopopup

/** A screen that shows the disruption info pages ("disrupt1", "disrupt3") as a popup. */
interface InfoDialogHost {
    fun showInfoPopup(infoPageName: String, isGuestBooking: Boolean)
}
