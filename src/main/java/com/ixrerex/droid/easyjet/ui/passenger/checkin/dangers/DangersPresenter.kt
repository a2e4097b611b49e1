/*
 * Runs check-in and boarding pass download for a DangersView through CheckInRepository, reporting
 * loading, navigation and errors back to that view. Each request is wrapped by RxUtil with the
 * presenter's schedulers, and its subscription goes into one CompositeDisposable. On success,
 * passes are cached through BoardingPassCacheManager (or BoardingPassCache for check-in-all), and
 * the first cached pass is forwarded with a flow constant. On failure, ErrorHandler inspects the
 * error, and an expired session sends the user to My Flights. The presenter also listens for
 * touch-exploration changes to switch between two info layouts. Call attachView before any
 * request, because every view call is null-safe and is silently dropped while no view is set;
 * onDestroy ends the presenter's use.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers

import android.view.accessibility.AccessibilityManager

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.cache.AsyncCallback
import com.ixrerex.droid.easyjet.data.local.cache.BoardingPassCache
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.CheckinPassengerSelectionForm
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.checkin.BoardingPasses
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllRequest
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.widget.UkGovCov19AlertDialog
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import analytics.EjAnalyticsManager
import analytics.LocalAnalyticSession
import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable

class DangersPresenter(
    val repository: CheckInRepository,
    val boardingPassCacheManager: BoardingPassCacheManager,
    private val errorHandler: ErrorHandler,
    private var boardingPassCache: BoardingPassCache,
    private val accessibilityUtils: EJAccessibilityUtils,
    val ejAnalyticsManager: EjAnalyticsManager,
    val localAnalyticSession: LocalAnalyticSession?
) : AccessibilityManager.TouchExplorationStateChangeListener {

    /**
     * Nullable so that results arriving before attachView or after onDestroy are ignored instead
     * of touching a dead screen.
     */
    var view: DangersView? = null

    /**
     * Collects every request's subscription so onDestroy can cancel all pending work in one call.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Internal and mutable so the schedulers handed to each RxUtil can be replaced.
     */
    internal var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    init {
        // Registered at construction, so state changes reach this presenter from the start;
        // onDestroy unregisters it.
        accessibilityUtils.addStateChangeListener(this)
    }

    fun attachView(view: DangersView) {
        this.view = view
    }

    /**
     * Shows the check-in loading, sends one CheckInAllRequest, and on success hands the passes to
     * successfulCheckInAll. On error it only reacts to an expired session; any other error just
     * hides the loading with no message.
     */
    fun checkInAll(pnr: String, flightNumber: String?, lastName: String?, userName: String) {
        view?.showCheckInLoading()

        val disposable = RxUtil(schedulers)
            .observe(
                repository.checkInAll(
                    CheckInAllRequest(
                        pnr,
                        flightNumber,
                        lastName
                    ), userName
                )
            )
            .subscribe(
                { boardingPasses ->
                    val isSAGBoardingPassAvailable =
                        boardingPasses.boardingPasses.any { boardingPass -> boardingPass.seatNumber == "SAG" }

                        // The SAG flag is computed before the loading is hidden. For example,
                        // three passes where one has seatNumber "SAG" gives true.
                        view?.hideCheckInLoading()
                    successfulCheckInAll(boardingPasses,  isSAGBoardingPassAvailable)
                }, {
                    view?.hideCheckInLoading()
                    val errorResponse = errorHandler.process(it)
                    if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
                        view?.navigateToMyFlights()
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * A single SAG pass blocks caching of the whole list, so a mixed result stores nothing. The
     * view then shows any server error text, closes, and opens the completion screen with the
     * flag.
     */
    private fun successfulCheckInAll(boardingPasses: BoardingPasses, isSAGBoardingPassAvailable : Boolean) {

        // if any boarding pass is a SAG one (no boarding pass available due to SAG) do not store in cache
        if (!isSAGBoardingPassAvailable) {
            boardingPassCache.putAll((boardingPasses.boardingPasses))
        }

        view?.let {
            if (!(boardingPasses.error.isNullOrEmpty())) it.showErrorMessage(boardingPasses.error!!)
            it.closeScreen()
            it.navigateToCheckInComplete(isSAGBoardingPassAvailable)
        }
    }

    /**
     * The passenger selection Completable must finish before the download starts (andThen); a
     * failing selection skips the download. This method only hides the loading, so the caller is
     * expected to have shown it.
     */
    fun checkIn(username: String, pnr: String, passenger: Passenger, flight: Flight, guestBooking: Boolean, passengerContactDetails: CapturedContactDetails?, bookingModel: BookingModel) {
        var contactDetails = ContactDetails(passengerContactDetails)
        val form = CheckinPassengerSelectionForm(passenger, flight)

         val disposable = RxUtil(schedulers)
            .observe(
                repository.checkInPassengerSelection(form)
                    .andThen(repository.downloadBoardingPass(pnr, passenger, flight, contactDetails, guestBooking, true))
            )
            .subscribe(
                { result ->
                    view?.hideCheckInLoading()
                    // The single result is wrapped in a list for the cache. A non-empty stored
                    // list marks the booking as having a checked-in passenger and forwards its
                    // first pass with CHECK_IN_FLOW. An empty list or a cache failure shows the
                    // SAG alert instead.
                    boardingPassCacheManager.putBoardingPass(username, listOf(result), object : AsyncCallback<BoardingPass> {
                        override fun success(boardingPassList: List<BoardingPass>?) {
                    // also need to handle when boarding pass is empty for SAG only
                    if(!boardingPassList.isNullOrEmpty()){
                        bookingModel.isAnyPaxCheckedInAnyLegInSession = true
                        boardingPassList.iterator().next()?.let { boardingPass -> view?.proceedToNextStep(boardingPass, CHECK_IN_FLOW) }
                    }
                    else view?.showSagInfoAlert()
                        }

                        override fun failure(objects: List<BoardingPass>?) {
                            view?.showSagInfoAlert()
                        }
                    })
                },
                {
                    view?.hideCheckInLoading()
                   onErrorHandling(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Same as checkIn but without the selection step, and it passes false as the download's last
     * argument.
     */
    fun downloadBoardingPass(username: String, pnr: String, passenger: Passenger, flight: Flight, guestBooking: Boolean, passengerContactDetails: CapturedContactDetails?) {
        var contactDetails = ContactDetails(passengerContactDetails)
        val disposable = RxUtil(schedulers)
            .observe(
                repository.downloadBoardingPass(pnr, passenger, flight, contactDetails, guestBooking, false)
            )
            .subscribe(
                { result ->
                    view?.hideCheckInLoading()
                    boardingPassCacheManager.putBoardingPass(username, listOf(result), object : AsyncCallback<BoardingPass> {
                        override fun success(boardingPassList: List<BoardingPass>?) {
                    // also need to handle when boarding pass is empty for SAG only
                    if(!boardingPassList.isNullOrEmpty()) boardingPassList.iterator().next()?.let { boardingPass -> view?.proceedToNextStep(boardingPass, DOWNLOAD_FLOW) }
                    else view?.showSagInfoAlert()
                        }

                        override fun failure(objects: List<BoardingPass>?) {
                            view?.showSagInfoAlert()
                        }
                    })
                },
                {
                    view?.hideCheckInLoading()
                    // The error priority is: an expired session navigates away, otherwise the
                    // throwable's own message is shown, otherwise a fixed string resource.
                    val errorResponse = errorHandler.parseError(it)
                    if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
                        view?.navigateToMyFlights()
                    }
                    else if (!it.message.isNullOrEmpty()) {
                        view?.showErrorMessage(it.message.toString())
                    }
                    else view?.showErrorMessage(R.string.sag_info_body_line1)
                }
            )

        compositeDisposable.add(disposable)
    }

    /** Checks the passenger in on the flight and, for all flights, on the return flight too. */
    fun checkInAllFlights(username: String, pnr: String, passenger: Passenger, flight: Flight, guestBooking: Boolean, passengerContactDetails: CapturedContactDetails?, bookingModel: BookingModel, allFlights: Boolean, returnFlight: Flight?) {
        val contactDetails = ContactDetails(passengerContactDetails)
        // The return leg is added only when allFlights is set and returnFlight is non-null. For
        // example, allFlights true with returnFlight null gives one flight.
        val flights = if (allFlights && returnFlight != null) listOf(flight, returnFlight) else listOf(flight)
        val checkIns = flights.map { repository.checkInPassengerSelection(CheckinPassengerSelectionForm(passenger, it)) }
        val downloads = flights.map { repository.downloadBoardingPass(pnr, passenger, it, contactDetails, guestBooking, true) }
        // The concat calls subscribe their sources one after another, so every check-in completes
        // before any download begins. The first failure ends the chain. toList delivers the passes
        // in flight order.
        val disposable = RxUtil(schedulers)
            .observe(io.reactivex.Completable.concat(checkIns).andThen(Single.concat(downloads).toList()))
            .subscribe(
                { result ->
                    view?.hideCheckInLoading()
                    // The booking flag is set only when the cache returns a non-empty list,
                    // through the onStored callback.
                    storeAndForward(username, result, CHECK_IN_FLOW) { bookingModel.isAnyPaxCheckedInAnyLegInSession = true }
                },
                {
                    view?.hideCheckInLoading()
                    onErrorHandling(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /** Downloads the boarding passes of every passenger of the booking, on one flight or (null) all of them. */
    fun downloadAllUsersBoardingPasses(username: String, pnr: String, flightNumber: String?, lastName: String, passengerContactDetails: CapturedContactDetails?) {
        val disposable = RxUtil(schedulers)
            .observe(repository.downloadAllBoardingPasses(pnr, flightNumber, lastName, ContactDetails(passengerContactDetails)))
            .subscribe(
                { result ->
                    view?.hideCheckInLoading()
                    // A null boardingPasses becomes an empty list, so the outcome then depends on
                    // what the cache manager returns for no passes.
                    storeAndForward(username, result.boardingPasses.orEmpty(), DOWNLOAD_FLOW) {}
                },
                { onDownloadError(it) }
            )
        compositeDisposable.add(disposable)
    }

    /** Downloads the passenger's boarding passes of the flight and of the return flight. */
    fun downloadBoardingPassesAllFlights(username: String, pnr: String, passenger: Passenger, flight: Flight, returnFlight: Flight?, guestBooking: Boolean, passengerContactDetails: CapturedContactDetails?) {
        val contactDetails = ContactDetails(passengerContactDetails)
        // listOfNotNull drops a missing return flight, giving one download. Unlike
        // checkInAllFlights, no flag is needed to include a return leg.
        val downloads = listOfNotNull(flight, returnFlight).map { repository.downloadBoardingPass(pnr, passenger, it, contactDetails, guestBooking, false) }
        val disposable = RxUtil(schedulers)
            .observe(Single.concat(downloads).toList())
            .subscribe(
                { result ->
                    view?.hideCheckInLoading()
                    storeAndForward(username, result, DOWNLOAD_FLOW) {}
                },
                { onDownloadError(it) }
            )
        compositeDisposable.add(disposable)
    }

    /** Caches the passes and opens the first; none (seat at the gate only) shows the SAG notice. */
    private fun storeAndForward(username: String, passes: List<EJBoardingPassPO>, flow: Int, onStored: () -> Unit) {
        boardingPassCacheManager.putBoardingPass(username, passes, object : AsyncCallback<BoardingPass> {
            override fun success(boardingPassList: List<BoardingPass>?) {
                if (!boardingPassList.isNullOrEmpty()) {
                    onStored()
                    boardingPassList.iterator().next()?.let { boardingPass -> view?.proceedToNextStep(boardingPass, flow) }
                } else view?.showSagInfoAlert()
            }

            override fun failure(objects: List<BoardingPass>?) {
                view?.showSagInfoAlert()
            }
        })
    }

    /**
     * Download errors pick a message the same way as downloadBoardingPass.
     */
    private fun onDownloadError(throwable: Throwable) {
        // A download shows either loading layout (DangersActivity.onSubmitClick); both are closed.
        view?.hideCheckInLoading()
        view?.hideBoardingPassLoading()
        val errorResponse = errorHandler.parseError(throwable)
        if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
            view?.navigateToMyFlights()
        } else if (!throwable.message.isNullOrEmpty()) {
            view?.showErrorMessage(throwable.message.toString())
        } else view?.showErrorMessage(R.string.sag_info_body_line1)
    }

    fun setComponents(airComponents: List<AirComponent?>) {
        // Null components are removed before the inbound-to-UK check. The popup needs both the
        // feature check and that match.
        if (UkGovCov19AlertDialog.isGovInfoPopupEnabled("fromCheckIn") &&
            UkGovCov19AlertDialog.isAnyBookedInboundFlightGoingToUK(airComponents.filterNotNull())){
            view?.showUpUKGovInfoPopUp()
        }
    }

    /**
     * Keeps the info layout in step with touch exploration while the screen is open.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        if(enabled){
            view?.showMoreInfoAccessibility()
        }else{
            view?.showMoreInfoContainer()
        }
    }

    fun onDestroy() {
        // A disposed CompositeDisposable immediately disposes anything added later, so requests
        // started after this call never deliver results.
        compositeDisposable.dispose()
        view = null
        accessibilityUtils.removeStateChangeListener()
    }

    fun start() {
        // Applies the current accessibility state once, because the listener only reports later
        // changes.
        if(accessibilityUtils.isEnabled()){
            view?.showMoreInfoAccessibility()
        }else{
            view?.showMoreInfoContainer()
        }
    }


    /**
     * Only an expired session is acted on. Other errors leave the view without a message.
     */
    private fun onErrorHandling(throwable: Throwable){
        val errorResponse = errorHandler.process(throwable)
        if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
            view?.navigateToMyFlights()
        }
    }

    companion object {
        /** The boarding pass screen's "checkin_flow": 1 after a check-in, 2 after a download. */
        const val CHECK_IN_FLOW = 1
        const val DOWNLOAD_FLOW = 2
    }
}
