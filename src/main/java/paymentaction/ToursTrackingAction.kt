package paymentaction

import com.ixrerex.droid.easyjet.data.model.CompletedReservation

/** What the booking confirmation tells its view model about the tours section. */
sealed class ToursTrackingAction {

    /** The confirmed booking's ancillaries are known: which are offered, and the tour partner's link. */
    class AncillariesLoaded(
        val ancillariesAvailability: Map<String, Boolean>,
        val tourPartnerLink: String?,
    ) : ToursTrackingAction()

    /** The tours section scrolled into view: the tours for the booking's destination are wanted now. */
    class Scrolled(
        val ancillariesAvailability: Map<String, Boolean>,
        val reservation: CompletedReservation?,
        val language: String?,
        val tourPartnerLink: String?,
    ) : ToursTrackingAction()
}
