/*
 * Drives the flight search screen when a flight on an existing booking is being changed,
 * prefilling the screen from that booking's search criteria. loadSearchFlight records which
 * component is being changed. It then fills the form from criteria already held in the booking
 * model, or first fetches the criteria and booking options through the interactor. The search
 * click writes the criteria back to the model, submits the form and moves into the change flow.
 * Every subscription goes into one CompositeDisposable, which destroy disposes while also
 * detaching the view and clearing the model's criteria.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.ExceptionType
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.payment.FeesChargesModel
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import io.reactivex.disposables.CompositeDisposable
import com.ixrerex.droid.easyjet.ui.booking.isReservationValid

class ChangeFlightSearchPresenter(
    val isDisruptedFlow: Boolean,
    val bookingModel: BookingModel,
    bookingRepository: BookingRepository,
    changeBookingRepository: ChangeBookingRepository,
    language: String,
    val errorHandler: ErrorHandler,
    val cms: Cms,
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
    private var componentIndex = 0

    private var isReturnFlight = false
    /**
     * Taken from the booking options. A flexi booking hides the change-fee notice in
     * loadFeeChanges and is passed on to the change flow.
     */
    internal var isFlexiFlight: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    override fun loadSearchFlight(
        componentId: Int,
        geolocation: String?,
        isFromPush: Boolean,
        isFromLookAndBook: Boolean,
        origin: String?,
        destination: String?
    ) {
        // An invalid reservation closes the screen and shows an error before anything is loaded.
        if (!bookingModel.isReservationValid) {
            flightSearchView?.finishScreen()
            flightSearchView?.showErrorMessage()
            return
        }
        // Component 0 is the outbound leg, and any index of 1 or more sets isReturnFlight.
        componentIndex = componentId
        isReturnFlight = componentIndex > 0
        flightSearchView?.showFullScreenLoading(true)

        flightSearchView?.hideReturningDatePicker()

        // When the model already holds options, criteria and reservation details, the form is
        // filled directly with no requests.
        if (bookingModel.bookingOptions != null && bookingModel.searchCriteria != null && bookingModel.reservationDetails != null && BookingModelHelper.isSearchCriteriaNotNull(bookingModel)) {
            isFlexiFlight = bookingModel.bookingOptions?.isFlexi ?: false
            setSearchForm(searchCriteria?.form)

        } else {
            // Otherwise the criteria for this component are fetched first. The booking options are
            // requested only after those criteria arrive.
            compositeDisposable.add(
                RxUtil(schedulers).observe(flightSearchInteractor.modifyBookingCriteria(componentId))

                    .subscribe({ response ->

                        searchCriteria = response
                        // The fee notice is computed here from the fetched form, before the nested
                        // request below updates isFlexiFlight.
                        loadFeeChanges(searchCriteria?.form)

                        compositeDisposable.add(RxUtil(schedulers).observe(flightSearchInteractor.loadBookingOptionsWithCardFees(bookingModel.isCreditMarket)).subscribe({
                                bookingModel.bookingOptions = it
                                isFlexiFlight = it.isFlexi
                                setSearchForm(searchCriteria?.form)
                            }, {
                                flightSearchView?.showFullScreenLoading(false)
                                flightSearchView?.showErrorMessage(it.message)
                                ErrorHandler().process(it)
                            }))
                    }, {
                        flightSearchView?.showFullScreenLoading(false)
                        val errorResponse = errorHandler.process(it)
                        // An expired session sends the user to their flights list, and any other
                        // failure closes the screen.
                        if(errorResponse?.errorType === ErrorType.SESSION_EXPIRED){
                            flightSearchView?.navigateToMyFlights()
                        }else{
                            flightSearchView?.finishScreen()
                        }

                    })
            )
        }
    }

    /**
     * Replays a stored form through the base presenter's handlers: both airports from the route,
     * then the departure date, then the passenger counts. The passenger count buttons are disabled
     * afterwards. A null form does nothing, so the loading indicator stays on.
     */
    internal fun setSearchForm(form: EJAvailabilityForm?) {

        form?.apply {
            flightSearchView?.showFullScreenLoading(false)
            onAirportSelected(AirportTarget.ORIGIN.name, route)
            onAirportSelected(AirportTarget.DESTINATION.name, route)

            // If TimeUtils cannot parse the departure date, listOfNotNull yields an empty date
            // list rather than a null entry.
            departureDate?.let {
                setDates(ArrayList(listOfNotNull(
                    TimeUtils.toDate(it)?.time)))
            }

            onPaxPopupSubmitted(numAdults, numChildren, numInfants)
            flightSearchView?.enablePassengerCountButtons(false)
            flightSearchView?.showFullScreenLoading(false)
        }
    }

    /**
     * The notice shows only when all four conditions hold. For example, changing component 1 whose
     * departure date BookingHelper accepts, outside the disrupted flow and on a non-flexi booking,
     * gives true. If any one condition fails, such as a flexi booking, the result is false.
     */
    internal fun loadFeeChanges(form: EJAvailabilityForm?) {
        val feesCharges = cms.get(FeesChargesModel::class.java)

        val earlierFlightPrice = cms.get(EarlierFlightPrice::class.java)

        val returnFlight = BookingHelper.getIsReturnFlightDepartureDate(form?.departureDate)

        val isDisplayFees =
            isReturnFlight && returnFlight && !isDisruptedFlow && !isFlexiFlight

        flightSearchView?.updateFeesInformation(feesCharges, earlierFlightPrice, isDisplayFees)
    }

    override fun onSearchFlightButtonClick() {
        if (!bookingModel.isReservationValid) {
            flightSearchView?.showErrorMessage()
            flightSearchView?.finishScreen()
            return
        }

        // Stores the current criteria on the shared booking model; destroy clears them again.
        bookingModel.searchCriteria = searchCriteria

        // With no form, no request is made and nothing is added to the disposables.
        val disposable = searchCriteria?.form?.let { form ->
            RxUtil(schedulers).observe(flightSearchInteractor.modifySearchDetails(form))

                .subscribe({
                    flightSearchView?.navigateToChangeFlow(isReturnFlight, isFlexiFlight)
                }, {

                    // If the first global error is a warning, the change flow still opens. A
                    // session expiry goes to the flights list, and any other error is only passed
                    // to the handler.
                    errorHandler.process(it)?.also {
                        val hasWarnings =
                            it.validationError?.globalErrors?.firstOrNull()?.type === ExceptionType.WARNING
                        if (hasWarnings) {
                            flightSearchView?.navigateToChangeFlow(
                                isReturnFlight,
                                isFlexiFlight
                            )
                        } else if (it.errorType === ErrorType.SESSION_EXPIRED) {
                            flightSearchView?.navigateToMyFlights()
                        }
                    }
                })
        }

        disposable?.apply {
            compositeDisposable.add(this)
        }
    }

    /**
     * Clearing the destination also empties the selected dates.
     */
    override fun onCloseDestinationClick() {
        super.onCloseDestinationClick()
        setDates(ArrayList())
    }

    /**
     * Clearing the departure airport also empties the selected dates.
     */
    override fun onCloseDepartureClick() {
        super.onCloseDepartureClick()
        setDates(ArrayList())
    }

    /**
     * The view is dropped, so pending callbacks update nothing. Once disposed, the container also
     * disposes anything added later, so this presenter cannot start new requests.
     */
    override fun destroy() {
        flightSearchView = null
        compositeDisposable.dispose()
        bookingModel.searchCriteria = null
    }
}
