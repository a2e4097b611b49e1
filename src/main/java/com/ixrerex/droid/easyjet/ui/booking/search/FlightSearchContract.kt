/*
 * Defines the flight search screen as three nested roles: a Presenter that takes user actions, a
 * View that the presenter drives, and an Interactor that supplies data. The Presenter handles
 * field clicks, passenger count changes, date picks and airport choices. The View shows, hides,
 * animates and navigates. The Interactor returns data as RxJava Single and Completable results.
 * The presenter is bound to its View through setFlightSearchView and returns it as nullable, so
 * code that reads it back must allow for no view being set.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.domain.model.AvailabilityFlightRequest
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightsResponse
import com.ixrerex.droid.easyjet.domain.model.payment.FeesChargesModel
import com.ixrerex.droid.easyjet.ui.base.DataLoadView
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import org.json.JSONException

/**
 * Has no members of its own and only groups the Presenter, View and Interactor interfaces under
 * one name.
 */
class FlightSearchContract {

    interface Presenter {
        fun setFlightSearchView(view: View)
        fun getFlightSearchView(): View?
        fun destroy()

        /**
         * Both dates and both airport fields may be null, while the device country must always be
         * supplied.
         */
        fun onFieldsValidation(departure: String?, destination: String?, departureDate: String?, returnDate: String?, countrySetOnDevice: String)
        fun onCloseDepartureClick()
        fun onCloseDestinationClick()
        fun onChildrenAndInfantsContainerClick()

        /**
         * Because of the defaults, a call with only componentId passes a null geolocation, false
         * for both flags, and null origin and destination. Overriding implementations cannot
         * redeclare these defaults, so every call through this interface uses them.
         */
        fun loadSearchFlight(componentId: Int, geolocation: String? = null, isFromPush: Boolean = false, isFromLookAndBook: Boolean = false, origin: String? = null, destination: String? = null)
        fun onPaxPopupSubmitted(numAdults: Int, numChildren: Int, numInfants: Int)
        fun onDepartingDateClick()
        fun onReturningDateClick()
        fun onSearchFlightButtonClick()
        fun onReturnTripTabChanged(returnTripSelected: Boolean)
        fun onDepartureAirportClick()
        fun setDepartureAirportText(name: String?)
        fun setDestinationAirportText(name: String?)
        fun onDestinationAirportClick()
        fun onAdultPlusClick()
        fun onAdultMinusClick()
        /**
         * This setter and getSearchCriteria form a nullable pair, so a read before any set, or
         * after a null set, must be handled by the caller.
         */
        fun setSearchCriteria(searchCriteria: EJSearchCriteriaPO?)
        fun getSearchCriteria(): EJSearchCriteriaPO?
        fun setDates(dates: ArrayList<Date>?)
        fun setDepartureDestinationCorrectOrder(disableAnimation: Boolean = false)
        /**
         * Reports completion through the supplied callback rather than a returned Rx type, so the
         * caller's follow-up runs only when the implementation invokes it.
         */
        fun loadAvailableDates(onComplete: (() -> Unit))
        /**
         * Called with no argument, this passes false.
         */
        fun chooseDepartureDates(isFromDepartureClick: Boolean = false)

        fun validateDates()
        fun onShowPackageHolidaysClick()

        /**
         * Both the target and the route are nullable, so implementations must decide what to do
         * when either is missing.
         */
        fun onAirportSelected(target: String?, route: Route?)

        fun setSwapButton()

        fun onRouteReverseClick()
    }

    /**
     * Extends DataLoadView, so an implementation must also provide every member of that interface.
     */
    interface View : DataLoadView {
        fun animateSwapButton()
        fun hideSwapButton()
        fun showSwapButton()
        fun hideCloseDepartureButton()
        fun showCloseDepartureButton()
        fun hideCloseDestinationButton()
        fun showCloseDestinationButton()
        fun hideRetryButton()
        fun showRetryButton()
        /**
         * Called with no argument, this passes a null message, leaving the implementation to
         * choose what to show.
         */
        fun showErrorMessage(message: String? = null)

        fun enablePassengerCountButtons(enable: Boolean)
        /**
         * Takes the chosen dates together with the calendar's available dates, so the picker can
         * be updated in one call.
         */
        fun changeDepartureDate(departureDate: List<Date>, calendarAvailableDates: CalendarAvailableDates)
        fun showReturningDatePicker()
        fun hideReturningDatePicker()
        fun chooseDepartureDate(calendarAvailableDates: CalendarAvailableDates)
        fun chooseDateRange(calendarAvailableDates: CalendarAvailableDates)
        fun changeDepartureDateInRange(selectedDates: List<Date>, calendarAvailableDates: CalendarAvailableDates)
        fun changeReturnDateInRange(selectedDates: List<Date>, calendarAvailableDates: CalendarAvailableDates)
        fun showHolidaysButton()
        fun hideHolidaysButton()

        /**
         * The Throws annotation lets Java callers and implementers see JSONException as a checked
         * exception. Kotlin callers are not forced to catch it.
         */
        @Throws(JSONException::class)
        fun incrementDepartureAirportRecommendation(route: Route?)

        @Throws(JSONException::class)
        fun incrementDestinationAirportRecommendation(route: Route?)

        fun setOneWayTrip()
        fun setReturnTrip()
        fun enablePlusAdultButton()
        fun disablePlusAdultButton()
        fun enableMinusAdultButton()
        fun disableMinusAdultButton()
        fun setReturningDateText(dateFormatted: String)
        fun setDepartingDateText(dateFormatted: String)
        fun setChildrenAndInfantsText(numberOfChildren: String)
        fun setAdultPassengersText(numberOfAdults: String)
        fun setDepartureLabelText(labelText: String?)
        fun setDestinationLabelText(labeltext: String?)
        /**
         * fadeIn defaults to false, so a plain call sets the text with no fade. Unlike the
         * presenter's setter, the name here must be non-null.
         */
        fun setDepartureAirportText(airportName: String, fadeIn: Boolean = false)
        fun setDestinationAirportText(airportName: String, fadeIn: Boolean = false)
        fun setDestinationHintText(hintText: String?)
        /**
         * The direction is given as a FieldsPosition value, and the animation runs unless
         * disableAnimation is passed as true.
         */
        fun animateDepartureAndDestinationFields(direction: FieldsPosition, disableAnimation: Boolean = false)
        fun showChildrenAndInfantPassengersPop(numAdults: Int, numChildren: Int, numInfants: Int)
        fun navigateToDepartureAirportPicker(route: Route)
        fun navigateToDestinationAirportPicker(route: Route)
        fun navigateToBookingFlow()
        fun navigateToMyFlights()
        fun showFullScreenLoading(enable: Boolean)
        fun navigateBrowserDeeplink(url: String)
        fun navigateToChangeFlow(returnFlight: Boolean, flexiFlight: Boolean)
        fun validateHolidaysButton()
        fun trackFlightSearchEvent(searchCriteria: EJSearchCriteriaPO)
        fun updateFeesInformation(feesChargesModel: FeesChargesModel, earlierFlightPrice: EarlierFlightPrice, showEarlierPriceInfo: Boolean)
    }

    /**
     * Each method returns an RxJava Single or Completable, so the caller chooses when to
     * subscribe, on which threads, and how to handle errors.
     */
    interface Interactor {
        fun loadBookingOptionsWithCardFees(isFuntFxon: Boolean): Single<EJBookingOptionsPO>
        fun modifyBookingCriteria(recordLocator: Int): Single<EJSearchCriteriaPO>
        fun modifySearchDetails(availabilityFormPO: EJAvailabilityForm): Completable
        fun loadAvailableFlightDates(request: AvailabilityFlightRequest): Single<AvailableFlightsResponse>
    }

}
