/*
 * Runs the flight search screen on top of BaseFlightSearchPresenter. Loading zips the search
 * criteria and the airport data into one result, resets the form from it, and prefills origin and
 * destination when the screen is opened from a push or look-and-book. Submitting copies the
 * criteria into bookingModel and sends the form to bookingRepository. On success, or on a
 * warning-typed error, it tracks the search, increments airport recommendations and navigates into
 * the booking flow. Changing airports, reversing the route, or opening the calendar when the held
 * dates are no longer available clears the chosen dates. Every subscription goes into
 * compositeDisposable, which destroy disposes together with clearing bookingModel and dropping the
 * view.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.data.model.EJAirportData
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.ExceptionType
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.TimeUtils.Companion.toDate
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.droid.easyjet.util.plusAssign

import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import java.util.Date

class NewFlightSearchPresenter(
    val bookingModel: BookingModel,
    private val bookingRepository: BookingRepository,
    changeBookingRepository: ChangeBookingRepository,
    private val errorHandler: ErrorHandler,
    val language: String,
    val featureManager: FeatureManager,
    lowestFareColor: Int,
    regularFareColor: Int
) : BaseFlightSearchPresenter(
    bookingModel,
    bookingRepository,
    changeBookingRepository,
    language,
    featureManager,
    lowestFareColor,
    regularFareColor
) {
    /**
     * Collects every subscription started here so that destroy can cancel them all together.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun loadSearchFlight(componentId: Int, geolocation: String?, isFromPush: Boolean, isFromLookAndBook: Boolean, origin: String?, destination: String?) {
        // Wipes booking state before loading so a previous search cannot carry over into the new
        // form.
        bookingModel.clear()
        flightSearchView?.hideRetryButton()
        flightSearchView?.showFullScreenLoading(true)

        // Single.zip emits only when both requests succeed, and an error from either one goes to
        // the error consumer, so the form is never built from partial data.
        compositeDisposable += RxUtil(schedulers).observe(
            Single.zip(bookingRepository.getSearchCriteria(), bookingRepository.getAirports(),
                BiFunction<EJSearchCriteriaPO, EJAirportData, LoadDataPackage> { search, airports ->
                    LoadDataPackage(search, airports)
                }
            )
        ).subscribe(Consumer<LoadDataPackage> { ldp ->
            flightSearchView?.showFullScreenLoading(false)
            setSearchForm(ldp.search)
            // Other entry points keep the empty form that setSearchForm has just produced.
            if (isFromPush || isFromLookAndBook) {
                populateSearchFields(ldp.airports, origin, destination)
            }
        }, Consumer<Throwable> { e ->
            flightSearchView?.run {
                flightSearchView?.showFullScreenLoading(false)
                showRetryButton()
            }
            // The retry button is shown before the error is processed, so the user can reload
            // after any dialog the handler raises.
            errorHandler.process(e)
        })
    }

    data class LoadDataPackage(val search: EJSearchCriteriaPO, val airports: EJAirportData)

    override fun onRouteReverseClick() {
        getRoute()
        clearDates()
        super.onRouteReverseClick()
    }

    override fun onSearchFlightButtonClick() {
        // Does nothing until a load has set searchCriteria.
        searchCriteria?.let { searchCriteria ->
            setDates(searchedDates)
            // The model is updated before the request, so it already holds these criteria even if
            // the submission fails.
            updateBookingModel(searchCriteria)
            searchCriteria.form?.let { form ->
                compositeDisposable += RxUtil(schedulers).observe(
                    bookingRepository.setSearchDetails(form)
                ).subscribe(Action { searchDetailsSubmitted(searchCriteria) }, Consumer<Throwable> { e ->
                    val type = errorHandler.exceptionHandler?.parseError(e)?.validationError?.globalErrors?.firstOrNull()?.type
                    // A failure whose first global validation error is a WARNING still counts as
                    // submitted and navigation goes ahead. process still runs for both warnings
                    // and real errors.
                    if (type == ExceptionType.WARNING) {
                        searchDetailsSubmitted(searchCriteria)
                    }
                    errorHandler.process(e)
                })
            }
        }
    }

    override fun onAirportSelected(target: String?, route: Route?) {
        clearDates()
        super.onAirportSelected(target, route)
    }

    override fun chooseDepartureDates(isFromDepartureClick: Boolean) {
        // Dates that calendarAvailableDates no longer contains, for example after an airport
        // change, are dropped before the calendar opens.
        if (!calendarAvailableDates.contains(selectedDates)) clearDates()
        super.chooseDepartureDates(isFromDepartureClick)
    }

    override fun setDates(dates: ArrayList<Date>?) {
        super.setDates(dates)
        // Null or empty lists, such as the one clearDates passes, skip validateHolidaysButton.
        if (dates?.isNotEmpty() == true) {
            flightSearchView?.validateHolidaysButton()
        }
    }

    /**
     * Builds up to two dates, departure first and then return. The return date is added only when
     * returnTrip is true, and a string that toDate cannot parse is skipped. A return trip with
     * both dates valid gives two entries; a one-way trip gives at most one.
     */
    private val selectedDates: List<Date>
        private get() {
            val dateList: MutableList<Date> = ArrayList()

            searchCriteria?.form?.departureDate?.let { date ->
                toDate(date)?.time?.let { departureDate ->
                    dateList.add(departureDate)
                }
            }

            searchCriteria?.form?.returnTrip?.takeIf { it }?.let {
                searchCriteria?.form?.returnDate?.let { returnDate ->
                    toDate(returnDate)?.time?.let { date ->
                        dateList.add(date)
                    }
                }
            }

            return dateList
        }

    private fun clearDates() {
        // Goes through the overridden setDates, so clearing never triggers the holidays button
        // validation.
        setDates(ArrayList())
    }

    /**
     * Nulls both ends of the route on the form and empties both airport text fields.
     */
    private fun clearAirports() {
        searchCriteria?.form?.route?.let { route ->
            route.originAirport = null
        }

        searchCriteria?.form?.route?.let { route ->
            route.destinationAirport = null
        }

        setDepartureAirportText("")
        setDestinationAirportText("")
    }

    private fun clearPassengers() {
        // default form values
        searchCriteria?.form?.numAdults = 1
        searchCriteria?.form?.numChildren = 0
        searchCriteria?.form?.numChildrenBandA = 0
        searchCriteria?.form?.numChildrenBandB = 0
        searchCriteria?.form?.numInfants = 0
    }

    private fun setSearchForm(searchCriteria: EJSearchCriteriaPO) {
        // Assigned first because the reset helpers below read this.searchCriteria and not the
        // parameter.
        this.searchCriteria = searchCriteria
        flightSearchView?.run {
            searchCriteria.form?.let { form ->
                if (form.returnTrip) {
                    setReturnTrip()
                } else {
                    setOneWayTrip()
                }
            }
        }

        // Every load resets passengers, dates and airports. Any prefill from populateSearchFields
        // is applied after this.
        clearPassengers()
        clearDates()
        clearAirports()
        setAdultBtnStatuses()
        setDepartureDestinationCorrectOrder(false)
        setSwapButton()
    }

    private fun populateSearchFields(airportData: EJAirportData, origin: String?, destination: String?) {
        val airports = airportData.airports
        // A null or unknown code leaves that side of the route and its text unchanged.
        val departureAirport = airports?.get(origin)
        val destinationAirport = airports?.get(destination)
        if (departureAirport != null) {
            searchCriteria?.form?.route?.let { route ->
                route.originAirport = departureAirport
            }
            setDepartureAirportText(departureAirport.name)
        }
        if (destinationAirport != null) {
            searchCriteria?.form?.route?.let { route ->
                route.destinationAirport = destinationAirport
            }
            setDestinationAirportText(destinationAirport.name)
        }
        // Dates are cleared again because the route may now differ from the one any dates were
        // chosen for.
        clearDates()
        setDepartureDestinationCorrectOrder(true)
        setSwapButton()
    }

    private fun searchDetailsSubmitted(searchCriteria: EJSearchCriteriaPO) {
        flightSearchView?.trackFlightSearchEvent(searchCriteria)
        // If no view is attached, the recommendation increments, the model update and the
        // navigation inside this block are all skipped.
        flightSearchView?.run {
            incrementDepartureAirportRecommendation(searchCriteria.form?.route)
            incrementDestinationAirportRecommendation(searchCriteria.form?.route)
            updateBookingModel(searchCriteria)
            navigateToBookingFlow()
        }
    }

    private fun updateBookingModel(searchCriteria: EJSearchCriteriaPO) {
        bookingModel.searchCriteria = searchCriteria
    }

    override fun destroy() {
        bookingModel.clear()
        // Disposing here stops further callbacks from in-flight requests before the view reference
        // is dropped.
        compositeDisposable.dispose()
        flightSearchView = null
    }
}
