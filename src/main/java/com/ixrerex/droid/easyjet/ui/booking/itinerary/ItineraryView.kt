package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.local.manager.BookingRetrieveException
import com.ixrerex.droid.easyjet.data.model.Contact
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.ui.base.BaseView
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo

/**
 * Screen contract for the itinerary. Most areas have a paired show/hide or enable/disable method,
 * so callers state the target state rather than toggling.
 */
interface ItineraryView : BaseView {
    fun cleatTextEjHeader()

    fun setTextEjHeaderL1()

    fun setTextEjHeaderL3()

    fun setPnrCaptionText(pnr: String)

    fun setTextWarningTextReadOnlyDiverged(warningMessage: String)

    fun setWarningTextForMultiLeg(warningTextForMultiLeg: String)

    fun setWarningTextAsVisible()

    /**
     * hasSsrAdded and hasCheckInWindowClosed feed the passengers card, which picks its SSR button
     * mode from them.
     */
    fun showPassengers(
        passengers: List<Passenger>,
        hasCheckInWindowClosed: Boolean,
        hasSsrAdded: Boolean
    )

    fun clearAdditionalItems()

    fun addBlackTextViewToAdditionalItemsPanel(label: String)

    /**
     * completedReservation may be null, so implementations must render the components without it.
     */
    fun renderComponents(
        components: List<Component>,
        isReturnTripWithBothFlightsCancelled: Boolean,
        shouldShowOfflineVersion: Boolean,
        bookingModel: BookingModel,
        completedReservation: Booking?,
        onlineOnInitialization: Boolean
    )

    fun removeComponents()

    fun setEjHeaderOfflineText()

    fun clearBooking()

    fun disableBookingItemsView()

    fun disableAddExtrasButton()

    fun addTotalWeightText(totalWeight: Int)

    fun openExtras()

    fun goToNextStep(
        pnr: String,
        lastName: String,
        checkInFlow: Int,
        screenFlag: String
    )

    fun onBookingRequestSuccess()

    /**
     * The failure arrives as a value, so the view handles it without catching anything.
     */
    fun onBookingRequestFailure(exception: BookingRetrieveException)

    fun hideLoadingScreen()

    fun hideLoadingScreenDelayed()

    fun showLoadingScreen()

    fun finishView()

    fun showWarningContainer()

    fun setCheckinPanelAsVisible()

    fun setCheckinPanelAsGone()

    fun showVouchersCount(vouchersCount: Int)

    fun resetSession()

    fun checkInButtonRegisterOnClickListenerPassengerList()

    fun setCheckInButtonEnable()

    fun setCheckInButtonDisable()

    fun goToCheckInFlow(fromCheckIn: Boolean)

    fun goToPassengersActivity()

    fun goToAncillaryUpSellFlow(cameFromMyFlightList: Boolean)

    /**
     * Lets the presenter query loading state instead of tracking it separately.
     */
    fun isLoadingVisible(): Boolean

    fun goToChangeOptions()

    fun goToChangeFlowAPIS()

    fun setApisButtonAsEnable()

    fun setApisButtonAsDisable()

    fun setApisAreaAsVisible()

    fun setApisAreaAsGone()

    fun setRefundBookingAreaAsVisible()

    fun setRefundBookingAreaAsDisable()

    fun setShareAreaAsDisable()

    fun setShareAreaAsVisible()

    fun setAddAncillariesViewAsVisible()

    fun setAddAncillariesViewAsGone()

    fun setEarlierFlightPanelAsVisible()

    fun setEarlierFlightPanelAsGone()

    fun setEarlierFlightPriceText(earlierFlightPrice: EarlierFlightPrice)

    fun setEarlierFlightBodyText()

    fun showGhostScheduleText()

    fun earlierFlightDisclaimerWrapperAsVisible()

    fun setAdditionalItemsPanelAsVisible()

    fun showWarningHolidaysText()

    fun showWarningGuestText()

    fun handleAtolViewVisibility(isVisible: Boolean)

    fun renderPartnersBookings(booking: Booking, contactDetailsList: Contact)

    fun renderCarHireUpsellView(
        booking: Booking,
        isCarAdded: Boolean,
        carReservationInfo: CarReservationInfo
    )

    fun handleCarHireUpsellViewVisibility(isVisible: Boolean)

    fun showGetYourGuideTours(getYourGuideRestObject: GetYourGuideRestObject)
}
