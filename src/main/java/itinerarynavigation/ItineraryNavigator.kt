/*
 * Callers ask for a destination through these methods and don't start screens themselves. Each
 * method is a one-way request with no result.
 */
package itinerarynavigation

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm

/** The screens the itinerary opens; ItineraryActivity starts each of them. */
interface ItineraryNavigator {
    fun openFlightTracker(form: FlightInfoSearchForm)
    fun openCabinBagUpsell()
    fun openPassengers()
    fun openAncillaries(cameFromMyFlightList: Boolean)
    fun openCheckIn(fromCheckIn: Boolean)
    fun openNextStep(pnr: String, lastName: String, checkInFlow: Int, screenFlag: String)
    fun openApisTimeout()
    fun openViewBookingOptions()
    /**
     * isChangeAllFlightsFlow is nullable, so a caller may give no answer alongside the component
     * index.
     */
    fun openChangeFlight(isDisrupted: Boolean, componentIndex: Int, isChangeAllFlightsFlow: Boolean?)
    fun openDisruptionManager(url: String)
    fun openAncillariesUpsell()
    /**
     * This closes the current screen, whereas navigateToMyFlights moves to another one.
     */
    fun closeScreen()
    fun navigateToMyFlights()
}
