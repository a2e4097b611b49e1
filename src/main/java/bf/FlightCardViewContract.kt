/*
 * Declares the calls a flight card presenter makes on its view. There are setters for times,
 * number, terminals, airports and date, and visibility and enabled flags for its buttons. Other
 * calls ask the view to open info pages, search forms, disruption links or the change-flight
 * pop-up. Only signatures are declared here; each implementation decides how they are drawn.
 */
package bf

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.ui.booking.itinerary.flightcard.FlightDetails

/**
 * What the itinerary's flight card presenter renders through; flightcard.FlightCardView is its
 * implementation.
 */
interface FlightCardViewContract {
    fun setFlightTimes(
        flightDepartureDate: String?,
        flightDepartureTime: String?,
        flightArrivalDate: String?,
        flightArrivalTime: String?
    )
    fun setFlightNumber(number: String)
    fun showChangeFlightButton(shouldShowChangeFlightPopUpDialog: Boolean, isVisible: Boolean, isEnabled: Boolean)
    fun setCheckFlightStatusButton(isVisible: Boolean, isEnabled: Boolean)
    fun openInfoPage(infoPageName: String)
    fun openSearchForm(form: FlightInfoSearchForm)
    fun setRefundButton()
    fun openDisruptionUrl(disruptionUrl: String)
    /**
     * isChangeAllFlightsFlow is nullable, so implementations have to handle it being absent.
     */
    fun notifyDisruptionStatus(isDisrupted: Boolean, componentIndex: Int, isChangeAllFlightsFlow: Boolean?)
    fun onComponentSelected(componentIndex: Int)
    fun setTerminals(departureTerminal: String, arrivalTerminal: String)
    fun hideTerminals()
    fun showStandbyButton()
    fun showStandbyNote()
    fun setManageDisruptionButton(isVisible: Boolean, isEnabled: Boolean)
    fun showChangeFlightPopUp(
        flightDetails: FlightDetails,
        flightDepartureDate: String?,
        flightArrivalDate: String?,
        componentIndex: Int
    )
    fun setFlightStatusPadding(isCheckInScreen: Boolean)
    /**
     * The hint message id is nullable: a banner can come without one.
     */
    fun showDisruptedBanner(headerTextResId: Int, contentDescriptionHintMessageId: Int?)
    fun setDateText(formattedDate: String)
    fun setAirports(departureIata: String, departureAirport: String, arrivalIata: String, arrivalAirport: String)
    fun setAccessibilityDescription(flightDetails: FlightDetails, isCheckInScreen: Boolean)
    fun showRefundProcessedNote()
}
