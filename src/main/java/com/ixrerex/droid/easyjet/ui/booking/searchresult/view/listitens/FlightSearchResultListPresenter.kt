/*
 * Handles the user's fare choice on the flight search results list by sending a select-flight
 * request and routing to the next step. A standard booking calls BookingRepository.selectFlight. A
 * change or disrupt flow calls ChangeBookingRepository.modifySelectFlight and then fetches the
 * modified booking options with fees. After a successful selection, the search form's dates in the
 * shared BookingModel are updated. Every subscription goes into compositeDisposable, and every
 * failure dismisses loading and reports the error to the view.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.RxUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

import io.reactivex.functions.Consumer

import javax.inject.Inject

class FlightSearchResultListPresenter @Inject constructor(
    private var view: FlightSearchResultListContract.View?,
    val bookingRepository: BookingRepository,
    val changeBookingRepository: ChangeBookingRepository,
    val bookingModel: BookingModel
) :
    FlightSearchResultListContract.Presenter {

    val compositeDisposable = CompositeDisposable()
    /**
     * Mutable so another Rx2Schedulers can be set before any call; each request builds its RxUtil
     * from the current value.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()


    override fun flightFareSelect(
        availabilityEntryBundle: AvailabilityEntryBundle,
        fareClass: Int,
        position: Int,
        fareType: Int
    ) {
        view?.showLoading()

        val selectFlightReq = SelectFlightReq()
        selectFlightReq.seq = availabilityEntryBundle.sequence
        selectFlightReq.fareId = fareClass
        selectFlightReq.compId = position
        selectFlightReq.date = availabilityEntryBundle.date

        // The change and disrupt paths send seq 0 whatever the bundle's sequence; only the request
        // is changed, so the date update later still reads the bundle's own sequence.
        val selectFlightObservable = if (isChangeOrDisruptFlight(availabilityEntryBundle)) {
            selectFlightReq.seq = 0
            changeBookingRepository.modifySelectFlight(selectFlightReq).ignoreElement()
        } else {
            bookingRepository.selectFlight(selectFlightReq)
        }

        val disposable = RxUtil(schedulers).observe(selectFlightObservable)
            .subscribe(Action {
                // Dates are written to the search form before either branch, so the change flow
                // and the next booking step both see the chosen date.
                setDateSearchCriteriaBySelection(availabilityEntryBundle)
                if (isChangeOrDisruptFlight(availabilityEntryBundle)) {
                    selectChangeFlight(availabilityEntryBundle.currentFlight?.isDisruptFlow ?: false)
                } else {
                    logAnalytics()
                    view?.dismissLoading()
                    view?.navigateNextStep(bookingModel)
                }
            },
                Consumer<Throwable> { error ->
                    view?.dismissLoading()
                    view?.onErrorResponse(error)
                })

        compositeDisposable.add(disposable)

    }

    /**
     * Sequence 0 is treated as the outbound leg and sets the departure date; any other sequence
     * sets the return date.
     */
    private fun setDateSearchCriteriaBySelection(availabilityEntryBundle: AvailabilityEntryBundle) {
        if (availabilityEntryBundle.sequence == 0) {
            if (bookingModel.searchCriteria?.form?.returnTrip == true) {
                val searchDepartureDateBeforeReturnDate =
                    bookingModel.searchCriteria?.form?.returnDate?.let { returnDate ->
                        availabilityEntryBundle.date?.date!! > returnDate.date
                    }
                // For a return trip, a departure chosen later than the stored return date also
                // moves the return date; e.g. return on the 10th and departure picked on the 12th
                // gives both dates the 12th.
                if (searchDepartureDateBeforeReturnDate == true) {
                    bookingModel.searchCriteria?.form?.returnDate = availabilityEntryBundle.date
                }
            }
            bookingModel.searchCriteria?.form?.departureDate = availabilityEntryBundle.date

        } else {
            bookingModel.searchCriteria?.form?.returnDate = availabilityEntryBundle.date
        }
    }


    /**
     * Runs only after a change or disrupt selection succeeds; it stores the fetched options in
     * bookingModel and flags a refresh before the view moves on.
     */
    private fun selectChangeFlight(isDisrupt: Boolean) {

        val disposable =
            RxUtil(schedulers).observe(
                changeBookingRepository.getModifiedBookingOptionsWithFees(
                    bookingModel.isCreditMarket
                )
            )
                .subscribe(Consumer<EJBookingOptionsPO> { ejBookingOptionsPO ->
                    bookingModel.bookingOptions = ejBookingOptionsPO
                    bookingModel.isRefreshNeeded = true
                    view?.dismissLoading()
                    view?.changeFlightNextStep(isDisrupt)
                },
                    Consumer<Throwable> { error ->
                        view?.dismissLoading()
                        view?.onErrorResponse(error)
                    })

        compositeDisposable.add(disposable)
    }

    private fun logAnalytics() {
        val searchCriteria = bookingModel.searchCriteria
        val form = searchCriteria?.form
        val originAirportIataCode = form?.route?.originAirport?.iata
        val destinationAirportIataCode = form?.route?.destinationAirport?.iata
        // Missing counts are treated as 0; e.g. 2 adults, 1 child and null infants send "3".
        val totalNumberPax =
            ((form?.numAdults ?: 0) + (form?.numChildren ?: 0) + (form?.numInfants ?: 0)).toString()
        view?.logAnalytics(originAirportIataCode, destinationAirportIataCode, totalNumberPax)
    }

    /**
     * A null currentFlight counts as a standard booking.
     */
    private fun isChangeOrDisruptFlight(availabilityEntryBundle: AvailabilityEntryBundle): Boolean {
        return availabilityEntryBundle.currentFlight?.isChangeFlow == true
                || availabilityEntryBundle.currentFlight?.isDisruptFlow == true
    }

}
