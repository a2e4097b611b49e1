/*
 * Declares what ItineraryPresenter can ask of the itinerary screen, on top of the navigation, info
 * dialog and flight card listener contracts it extends. Most methods are one-way display commands.
 * isLoadingVisible, checkArAvailability and isFeatureEnabled return answers that the presenter
 * uses in its decisions. The presenter calls all of them through a nullable view reference, so
 * each call is skipped once the view is gone.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.google.ar.core.ArCoreApk
import com.ixrerex.droid.easyjet.data.local.manager.BookingRetrieveException
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.Contact
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.ui.base.BaseView
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo
import infopopup.InfoDialogHost
import itinerarynavigation.ItineraryNavigator
import itinerarytoggle.ItineraryToggleTab

interface ItineraryView : BaseView, ItineraryNavigator, InfoDialogHost, FlightCardViewListener {
    fun setBookingReference(pnr: String, isHolidayBooking: Boolean)

    fun showWarningMessage(warningMessage: String)

    fun showMultiLegWarning(warningTextForMultiLeg: String)

    /**
     * hasCheckInWindowClosed covers all flights of the booking. hasSsrAdded is true when any
     * passenger has a special service request.
     */
    fun showPassengers(
        passengers: List<Passenger>,
        hasCheckInWindowClosed: Boolean,
        hasSsrAdded: Boolean
    )

    /**
     * isReturnTripWithBothFlightsCancelled is true only for two components whose first flights are
     * both cancelled. onlineOnInitialization carries the presenter's online state at render time.
     */
    fun showFlightCards(
        components: List<Component>,
        isReturnTripWithBothFlightsCancelled: Boolean,
        shouldShowOfflineVersion: Boolean,
        bookingModel: BookingModel,
        completedReservation: Booking,
        onlineOnInitialization: Boolean
    )

    fun clearFlightCards()

    fun refreshBookingModel()

    /**
     * Read on restart to close a check-in launch that is still loading.
     */
    fun isLoadingVisible(): Boolean

    fun disableExtrasButton()

    fun showRetrieveError(exception: BookingRetrieveException)

    fun hideLoadingScreen()

    fun hideLoadingScreenDelayed()

    fun showLoadingScreen()

    fun showGuestWarning()

    fun showCheckinPanel()

    fun hideCheckinPanel()

    fun bindCheckInClick()

    fun enableCheckInAction()

    fun disableCheckInAction()

    fun enableCheckInPanelButton()

    fun disableCheckInPanelButton()

    fun showApisArea()

    fun hideApisArea()

    fun disableShareButton()

    fun showShareCard()

    fun showExtrasCard()

    fun hideExtrasCard()

    fun showEarlierFlightCard()

    fun hideEarlierFlightCard()

    fun showEarlierFlightPrice(earlierFlightPrice: EarlierFlightPrice)

    fun showEarlierFlightText()

    fun showEarlierFlightDisclaimer()

    fun showGuestBookingWarning()

    fun setAtolVisible(isVisible: Boolean)

    /**
     * The contact is null when the reservation details lack one.
     */
    fun addExtrasFragment(booking: Booking, contactDetailsList: Contact?, isHolidaysBooking: Boolean)

    /**
     * carReservationInfo is non-null only when a GarnoFen car is booked.
     */
    fun showCarHire(
        booking: Booking,
        isCarAdded: Boolean,
        carReservationInfo: CarReservationInfo?
    )

    fun setCarHireVisible(isVisible: Boolean)

    fun showTours(toursResponseData: ToursResponseData)

    /**
     * When the view is absent, the presenter substitutes an unsupported-device result.
     */
    fun checkArAvailability(): ArCoreApk.Availability

    fun updateCountdownContentDescription()

    fun showSeriesSeatingWarning()

    fun hideToursPlaceholder()

    fun hideTours()

    fun showExtras(bookingOptions: EJBookingOptionsPO?, vouchersCount: Int, numberOfSeatsBooked: Int)

    fun showPrimaryButtonCard()

    fun disablePrimaryButton()

    fun hideShareCard()

    fun showSeriesWarning()

    fun showDisruptionWarning()

    fun refreshFlightCards()

    fun clearRefreshRequired()

    fun refreshAncillaries()

    fun hideCheckInCard()

    fun showCheckInCard()

    fun loadAirportImage(imageUrl: String)

    /**
     * Called only with zero or more whole days; a departed first flight hides the subtitle
     * instead.
     */
    fun setDaysTillDeparture(daysTillDepartureDate: Int)

    fun setDestinationTitle(title: String)

    fun resetCountdownMargins()

    fun showHotelCard(booking: Booking)

    fun setToggleVisible(show: Boolean)

    fun selectToggleTab(toggleTab: ItineraryToggleTab)

    fun setCheckInApisText(isRestricted: Boolean, preDepartureDaysAcceptingApis: Int)

    fun setCheckInApisDescription(isRestricted: Boolean, preDepartureDaysAcceptingApis: Int)

    fun setCountdownVisible(shouldBeVisible: Boolean)

    fun refreshImportedWarning()

    fun setCountdownSubtitleVisible(isVisible: Boolean)

    fun updateNetZeroVisibility()

    fun isHeroWidgetFlow(): Boolean

    fun isFeatureEnabled(featureName: String): Boolean

    /**
     * Receives the error code of an auth error that can accompany a successful booking request.
     */
    fun showAuthErrorDialog(errorCode: String?)

    fun showCommonErrorMessage()

    fun cleatTextEjHeader()

    fun setTextEjHeaderL1()

    fun setTextEjHeaderL3()

    fun clearAdditionalItems()

    fun addBlackTextViewToAdditionalItemsPanel(label: String)

    fun setEjHeaderOfflineText()

    fun disableBookingItemsView()

    /**
     * The sum of the weights parsed from the value labels of the shown pricing rows.
     */
    fun addTotalWeightText(totalWeight: Int)

    fun onBookingRequestSuccess()

    fun showVouchersCount(vouchersCount: Int)

    fun resetSession()

    fun setRefundBookingAreaAsVisible()

    fun setRefundBookingAreaAsDisable()

    fun showGhostScheduleText()

    fun setAdditionalItemsPanelAsVisible()

    fun showWarningHolidaysText()
}
