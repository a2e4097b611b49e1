/*
 * Keeps the trips screen's state between view callbacks. loadBookings stores the sorted list that
 * search later filters and the registration id that onCheckInClicked puts into its booking-details
 * form, so it must run first for either to give useful results. isOffline is fixed at construction
 * and is passed to every bindBookings call, to the itinerary screen and to the booking request.
 * Every view call goes through a nullable reference that onDestroy clears, so a callback arriving
 * after that does nothing on screen.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips

import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import com.ixrerex.droid.easyjet.util.RxUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Drives the trips cards: sorts and searches the bookings the container hands in, and on a card's
 * check-in loads the booking (BookingManager) and sends the user to the passengers list when
 * their APIS or contact details are incomplete, else through the ancillaries up-sell to check-in.
 */
internal class TripsPresenter(
    private var view: TripsView?,
    private val flightManager: MyFlightManager,
    private val schedulers: Rx2Schedulers,
    private val bookingModel: BookingModel,
    private val changeBookingRepository: ChangeBookingRepository,
    private val bookingCache: BookingCache,
    private val defaultExceptionHandler: DefaultExceptionHandler,
    private val contactDetailsCache: ContactDetailsCache,
    private val upSellRouter: AncillaryUpSellRouter,
    private val isOffline: Boolean,
) {
    /**
     * Tracks only the sort subscriptions from loadBookings; the check-in request is not added
     * here.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last sorted list, which stays empty until the first sort succeeds, so a search before
     * then always shows the empty view.
     */
    private var bookings: List<Booking> = emptyList()
    /**
     * A null regId passed to loadBookings is stored as an empty string.
     */
    private var regId = ""

    fun loadBookings(bookings: List<Booking>, regId: String?) {
        this.regId = regId.orEmpty()
        // The empty view is hidden, with no query, before sorting starts, so an earlier no-results
        // state is not left over the new list.
        view?.handleEmptyViewVisibility(false, "")
        // The sort runs inside fromCallable, so it happens only once RxUtil subscribes to the
        // stream, and any exception it throws reaches the error lambda instead of escaping this
        // method.
        disposables.add(
            RxUtil(schedulers).observe(Observable.fromCallable { sortBookings(bookings) })
                .subscribe({ sorted ->
                    this.bookings = sorted
                    // The stored list is replaced only on success; on error the previous list
                    // stays and only the loading indicator is hidden.
                    view?.handleLoadingVisibility(false)
                    view?.handleContentVisibility(true)
                    // Example: a disrupted booking departing next month is bound above an
                    // undisrupted one departing tomorrow, because false sorts before true on the
                    // !isDisrupted key.
                    view?.bindBookings(sorted, isOffline)
                }, {
                    view?.handleLoadingVisibility(false)
                }),
        )
    }

    /** Cards whose reference, name or airports hold the text; none shows the empty view with it. */
    fun search(text: String) {
        // Surrounding spaces are dropped, so " lgw " searches for "lgw", and a query made only of
        // spaces counts as empty and shows every booking.
        val query = text.trim()
        val found =
            if (query.isEmpty()) {
                bookings
            } else {
                // A null field never matches because the comparison with true fails, and only the
                // first hotel of a holiday is checked; "lgw" matches an origin IATA of "LGW"
                // because case is ignored.
                bookings.filter { booking ->
                    listOf(
                        booking.pnr,
                        booking.lastName,
                        booking.originCountryName,
                        booking.originCountryIata,
                        booking.destinationCountryName,
                        booking.destinationCountryIata,
                        booking.holiday?.hotels?.firstOrNull()?.name,
                    ).any { it?.contains(query, ignoreCase = true) == true }
                }
            }
        // The empty view receives the trimmed query, and content is shown exactly when the empty
        // view is hidden.
        view?.handleEmptyViewVisibility(found.isEmpty(), query)
        view?.handleContentVisibility(found.isNotEmpty())
        view?.bindBookings(found, isOffline)
    }

    fun onItineraryClicked(booking: Booking, showHolidayDetails: Boolean) {
        // The analytics event is sent before the itinerary is opened.
        view?.sendItineraryButtonClickAnalytics()
        view?.showItinerary(booking, isOffline, showHolidayDetails)
    }

    fun onCheckInClicked(booking: Booking) {
        view?.sendCheckInButtonClickAnalytics()
        // A missing reference becomes an empty string, which is used for the form and also for the
        // contact-details lookup below.
        val pnr = booking.pnr.orEmpty()
        val form = BookingModelHelper.createBookingDetailsForm(pnr, booking.lastName, regId, booking.isImported)
        // A new BookingManager is built for each click and is not kept, so nothing in this class
        // can cancel its request.
        val bookingManager =
            BookingManager(changeBookingRepository, form, bookingModel, bookingCache, flightManager, defaultExceptionHandler)
        // The dialog loader is shown before the request, and each callback hides it as its first
        // step.
        view?.handleDialogLoadingVisibility(true)
        bookingManager.request(
            object : CacheCallback<Booking> {
                override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) {
                    view?.handleDialogLoadingVisibility(false)
                    // An empty result ends here, with the loader already hidden and no navigation.
                    val loaded = objects.firstOrNull() ?: return
                    // Standby bookings are not taken further.
                    if (loaded.isStandby()) return
                    // The last name comes from the loaded booking, while isImported still comes
                    // from the clicked card.
                    val lastName = loaded.lastName.orEmpty()
                    val contactDetails = PassengerHelper.getPassengerContactDetails(pnr, bookingModel, contactDetailsCache)
                    // Either test sends the user to the passengers list; when the APIS list is
                    // already needed, the contact check is skipped by short-circuit, even though
                    // the details were fetched above.
                    if (CheckInUtil.showApisPassengerList(bookingModel, loaded) ||
                        !CheckInUtil.allPassengersCompleteContactDetails(bookingModel, pnr, contactDetails)
                    ) {
                        view?.showPassengers(pnr, lastName, booking.isImported)
                    } else {
                        routeThroughUpSell(pnr, lastName, booking.isImported)
                    }
                }

                override fun failure(e: Any?) {
                    view?.handleDialogLoadingVisibility(false)
                    // Only an ErrorResponse carrying an auth error code reaches the view; any
                    // other failure only closes the loader.
                    if (e is ErrorResponse && defaultExceptionHandler.isAuthError(e.errorCode)) {
                        view?.setAuthErrorCode(e.errorCode.orEmpty())
                    }
                }
            },
            pnr,
            !isOffline,
            booking.departureStringDate.orEmpty(),
        )
    }

    /**
     * The router picks one of three routes: the up-sell screen, straight to check-in, or My
     * Flights when the session has expired; each becomes a no-op once onDestroy has cleared the
     * view.
     */
    private fun routeThroughUpSell(pnr: String, lastName: String, isImported: Boolean) {
        upSellRouter.checkRoute(
            object : AncillaryUpSellRouter.AncillaryUpSellRoute {
                override fun navigateToAncillaryUpSell() {
                    view?.showAncillaryUpSell(pnr, lastName, isImported)
                }

                override fun skipAncillaryUpSell() {
                    view?.showCheckIn(pnr, lastName, isImported)
                }

                override fun handleSessionExpireError() {
                    view?.navigateToMyFlights()
                }
            },
            true,
        )
    }

    fun onDestroy() {
        // The view is cleared first, so the booking request's callbacks, which are never disposed,
        // cannot touch the screen after this.
        view = null
        // Once the composite is disposed, a sort added by a later loadBookings call is disposed as
        // soon as it is added, so it delivers no result.
        disposables.dispose()
        upSellRouter.onDestroy()
    }

    /** Disrupted bookings first, then by departure date, then by reference, so the order never changes. */
    private fun sortBookings(bookings: List<Booking>): List<Booking> =
        bookings.sortedWith(
            compareBy<Booking> { !it.isDisrupted }
                .thenBy { it.departureDate }
                .thenBy { it.pnr },
        )
}
