/*
 * Turns the screen's actions into BookingState values on one shared flow. loadBookings records the
 * registration id and shows the stored bookings, LoadBookings fetches through getAll's callback,
 * Search emits a filtered list, and trip events become navigation states. Every state goes out
 * with tryEmit and none is replayed, so the screen sees only states emitted while it collects. A
 * check-in emits a blocking Loading first. When checkInTrip answers, it emits a non-loading
 * blocking state, then either the route's state or LoadFailed.
 */
package viewmodels

import actions.BookingAction
import androidx.lifecycle.ViewModel
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import holidaytrips.CommonTripsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import states.BookingState
import javax.inject.Inject

/**
 * The flights tab of the combined trips screen: loads the account's and the imported bookings (MyFlightManager;
 * the stored ones when the load fails), searches them and routes a card's check-in, itinerary and the
 * add-booking button.
 */
class MyTripsBookingViewModel @Inject internal constructor(
    private val flightManager: MyFlightManager,
    private val bookingModel: BookingModel,
    private val contactDetailsCache: ContactDetailsCache,
    private val exceptionHandler: DefaultExceptionHandler,
) : ViewModel() {

    /**
     * No replay, so a late collector misses earlier states. While collected, up to 16 states can
     * wait for the collector; tryEmit refuses any further state (returns false) until they are
     * taken.
     */
    private val states = MutableSharedFlow<BookingState>(extraBufferCapacity = 16)
    /**
     * Set only by loadBookings; a check-in event that carries no regId of its own falls back to
     * this one.
     */
    private var regId: String? = null

    fun events(): Flow<BookingState> = states

    fun regId(): String? = regId

    /** The device's registration id that the bookings' requests carry; the stored bookings show at once. */
    fun loadBookings(regId: String?) {
        this.regId = regId
        val stored = flightManager.retrieveMyFlightsDatabase().orEmpty()
        // Nothing is emitted when the store is empty, so the screen keeps its current state until
        // load answers.
        if (stored.isNotEmpty()) states.tryEmit(BookingState.BookingsLoaded(sort(stored)))
    }

    fun dispatch(action: BookingAction) {
        when (action) {
            BookingAction.LoadBookings -> load()
            is BookingAction.Search -> states.tryEmit(BookingState.FilteredBookings(searchTrips(action.bookings, action.text)))
            is BookingAction.HandleTripEvent -> handle(action)
        }
    }

    private fun load() {
        // Each callback below then emits exactly one result state; none emits Loading(isLoading =
        // false).
        states.tryEmit(BookingState.Loading(isLoading = true))
        flightManager.getAll(object : CacheCallback<Booking> {
            override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) {
                val bookings = sort(objects)
                val authErrorCode = authErrorResponse?.errorCode
                // Cases are checked in order, on the list after sort drops holidays. An empty list
                // with auth code "X" gives LoadFailed(AUTH_ERROR, "X"). An empty list whose auth
                // response has no code gives NoBookings, as does an account holding only holidays.
                // Three flights plus any auth response give BookingsLoadedWithError with those
                // three.
                states.tryEmit(
                    when {
                        bookings.isEmpty() && authErrorCode != null ->
                            BookingState.LoadFailed(CommonTripsFragment.ErrorType.AUTH_ERROR, authErrorCode)
                        bookings.isEmpty() -> BookingState.NoBookings
                        authErrorResponse != null -> BookingState.BookingsLoadedWithError(bookings, authErrorResponse)
                        else -> BookingState.BookingsLoaded(bookings)
                    }
                )
            }

            override fun failure(e: Any?) {
                // Stored bookings are preferred to an error. Only when none are stored does the
                // failure's code pick the error type. A failure that is not an ErrorResponse
                // passes a null code to errorType and carries an empty code.
                val stored = flightManager.retrieveMyFlightsDatabase().orEmpty()
                states.tryEmit(
                    if (stored.isNotEmpty()) BookingState.BookingsLoaded(sort(stored))
                    else BookingState.LoadFailed(errorType((e as? ErrorResponse)?.errorCode), (e as? ErrorResponse)?.errorCode.orEmpty())
                )
            }
        }, false, false)
    }

    private fun handle(action: BookingAction.HandleTripEvent) {
        when (val event = action.event) {
            CommonTripsFragment.Event.AddBooking -> states.tryEmit(BookingState.AddBooking)
            is CommonTripsFragment.Event.Itinerary ->
                states.tryEmit(BookingState.RedirectToItinerary(event.booking, event.isOffline, event.showHolidayDetails))
            is CommonTripsFragment.Event.CheckIn -> {
                states.tryEmit(BookingState.Loading(isLoading = true, isBlocking = true))
                // The event's own regId wins over the one saved by loadBookings.
                checkInTrip(
                    event.booking, event.regId ?: regId, event.isOnline, bookingModel, contactDetailsCache,
                    action.ancillaryUpSellRouter, action.bookingManager,
                    onRoute = { route ->
                        states.tryEmit(BookingState.Loading(isLoading = false, isBlocking = true))
                        val booking = event.booking
                        states.tryEmit(
                            when (route) {
                                CheckInRoute.PASSENGERS ->
                                    BookingState.NavigateToPassengers(booking, action.ancillaryUpSellRouter, action.bookingManager)
                                CheckInRoute.ANCILLARY_UP_SELL ->
                                    BookingState.NavigateToAncillaryUpSell(booking, action.ancillaryUpSellRouter, action.bookingManager)
                                CheckInRoute.CHECK_IN ->
                                    BookingState.NavigateToCheckIn(booking, action.ancillaryUpSellRouter, action.bookingManager)
                                // load() runs inside also, before Idle is returned, so its Loading
                                // state is emitted ahead of Idle and the fresh result follows
                                // later.
                                CheckInRoute.MY_FLIGHTS -> BookingState.Idle.also { load() }
                                CheckInRoute.NONE -> BookingState.Idle
                            }
                        )
                    },
                    onFailure = { code ->
                        states.tryEmit(BookingState.Loading(isLoading = false, isBlocking = true))
                        states.tryEmit(BookingState.LoadFailed(errorType(code), code.orEmpty()))
                    },
                )
            }
        }
    }

    /**
     * Collapses any error code into the two error types the trips screen distinguishes; the
     * decision rests wholly on exceptionHandler.isAuthError.
     */
    private fun errorType(errorCode: String?) =
        if (exceptionHandler.isAuthError(errorCode)) CommonTripsFragment.ErrorType.AUTH_ERROR
        else CommonTripsFragment.ErrorType.GENERIC_ERROR

    /** The flight bookings (holidays have their own tab), disrupted first, then by departure date and reference. */
    private fun sort(bookings: Collection<Booking>): List<Booking> =
        bookings.filter { it.holiday == null }.sortedWith(compareBy<Booking> { !it.isDisrupted }.thenBy { it.departureDate }.thenBy { it.pnr })
}
