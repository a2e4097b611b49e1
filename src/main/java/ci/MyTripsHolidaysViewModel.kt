/*
 * Turns booking loads and screen actions into a stream of HolidayUiState values for the holidays
 * tab. loadTrips stores the registration id and pushes any stored holidays. A Refresh action calls
 * load, which asks MyFlightManager for every booking and maps the result, or on failure the stored
 * bookings, to a state. Search filters the list the action carries. Dispatch routes add-booking,
 * itinerary and check-in taps, the last running checkInTrip with a dialog loading state around it.
 * Every booking list passes through holidays, which keeps and orders the holiday bookings.
 */
package ci

import ai.TripsAction
import androidx.lifecycle.ViewModel
import bi.HolidayUiState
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
import viewmodels.CheckInRoute
import viewmodels.checkInTrip
import viewmodels.searchTrips
import javax.inject.Inject

/**
 * The holidays tab of the combined trips screen: loads the bookings with their holiday details (MyFlightManager,
 * which asks HolidaysRepository for them; the stored ones when the load fails) and keeps those that are
 * holidays, searches them and routes a card's check-in, itinerary and the add-booking button.
 */
class MyTripsHolidaysViewModel @Inject internal constructor(
    private val flightManager: MyFlightManager,
    private val bookingModel: BookingModel,
    private val contactDetailsCache: ContactDetailsCache,
    private val exceptionHandler: DefaultExceptionHandler,
) : ViewModel() {

    /**
     * There is no replay, so a state emitted while nothing collects is dropped and the screen must
     * be collecting before loadTrips or a refresh; the 16-slot buffer lets tryEmit succeed without
     * suspending for slower collectors.
     */
    private val states = MutableSharedFlow<HolidayUiState>(extraBufferCapacity = 16)
    val uiStates: Flow<HolidayUiState> = states

    /**
     * Set by loadTrips; a check-in event's own regId wins over it.
     */
    var regId: String? = null
        private set

    /** The device's registration id that the requests carry; the stored holidays show at once. */
    fun loadTrips(regId: String?) {
        this.regId = regId
        val stored = holidays(flightManager.retrieveMyFlightsDatabase().orEmpty())
        // Nothing is emitted for an empty store, so the screen keeps its current state until a
        // refresh.
        if (stored.isNotEmpty()) states.tryEmit(HolidayUiState.BookingsFromCache(stored))
    }

    fun dispatch(action: TripsAction) {
        when (action) {
            TripsAction.Refresh -> load()
            is TripsAction.Search -> states.tryEmit(HolidayUiState.BookingsUpdated(searchTrips(action.unfilteredList, action.searchText)))
            is TripsAction.Dispatch -> handle(action)
        }
    }

    private fun load() {
        states.tryEmit(HolidayUiState.Loading(show = true))
        flightManager.getAll(object : CacheCallback<Booking> {
            override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) {
                val bookings = holidays(objects)
                val authErrorCode = authErrorResponse?.errorCode
                states.tryEmit(
                    when {
                        // An auth error only becomes the screen state when no holidays came back;
                        // with holidays it goes along in BookingsLoaded, and an ErrorResponse with
                        // an empty code is sent when there is no auth error.
                        bookings.isEmpty() && authErrorCode != null ->
                            HolidayUiState.Error(CommonTripsFragment.ErrorType.AUTH_ERROR, authErrorCode)
                        bookings.isEmpty() -> HolidayUiState.NoBookings
                        else -> HolidayUiState.BookingsLoaded(bookings, authErrorResponse ?: ErrorResponse(errorCode = ""))
                    }
                )
            }

            override fun failure(e: Any?) {
                // On failure the stored holidays are shown if there are any. Otherwise an error is
                // shown, and when the failure is not an ErrorResponse its code is empty and its
                // type is looked up with a null code.
                val stored = holidays(flightManager.retrieveMyFlightsDatabase().orEmpty())
                val errorCode = (e as? ErrorResponse)?.errorCode
                states.tryEmit(
                    if (stored.isNotEmpty()) HolidayUiState.BookingsFromCache(stored)
                    else HolidayUiState.Error(errorType(errorCode), errorCode.orEmpty())
                )
            }
        }, true, false)
    }

    private fun handle(action: TripsAction.Dispatch) {
        when (val event = action.event) {
            CommonTripsFragment.Event.AddBooking -> states.tryEmit(HolidayUiState.AddBooking)
            is CommonTripsFragment.Event.Itinerary ->
                states.tryEmit(HolidayUiState.RedirectToItinerary(event.booking, event.showHolidayDetails, event.isOffline))
            is CommonTripsFragment.Event.CheckIn -> {
                val booking = event.booking
                // A missing reference or surname becomes an empty string in the routed states.
                val pnr = booking.pnr.orEmpty()
                val lastName = booking.lastName.orEmpty()
                val isOffline = !event.isOnline
                // The dialog loading state is shown here and hidden again before each route or
                // failure state.
                states.tryEmit(HolidayUiState.Loading(show = true, isDialog = true))
                checkInTrip(
                    booking, event.regId ?: regId, event.isOnline, bookingModel, contactDetailsCache,
                    action.ancillaryUpSellRouter, action.bookingManager,
                    onRoute = { route ->
                        states.tryEmit(HolidayUiState.Loading(show = false, isDialog = true))
                        states.tryEmit(
                            when (route) {
                                CheckInRoute.PASSENGERS -> HolidayUiState.Passengers(pnr, lastName, isOffline)
                                CheckInRoute.ANCILLARY_UP_SELL -> HolidayUiState.AncillaryUpSell(booking, pnr, isOffline)
                                CheckInRoute.CHECK_IN -> HolidayUiState.CheckIn(pnr, lastName, isOffline)
                                // load() runs while the when is evaluated, so its Loading state,
                                // and any result it emits at once, goes out before Other.
                                CheckInRoute.MY_FLIGHTS -> HolidayUiState.Other.also { load() }
                                CheckInRoute.NONE -> HolidayUiState.Other
                            }
                        )
                    },
                    onFailure = { code ->
                        states.tryEmit(HolidayUiState.Loading(show = false, isDialog = true))
                        states.tryEmit(HolidayUiState.Error(errorType(code), code.orEmpty()))
                    },
                )
            }
        }
    }

    private fun errorType(errorCode: String?) =
        if (exceptionHandler.isAuthError(errorCode)) CommonTripsFragment.ErrorType.AUTH_ERROR
        else CommonTripsFragment.ErrorType.GENERIC_ERROR

    /** The holidays among the bookings, disrupted first, then by departure date and reference. */
    private fun holidays(bookings: Collection<Booking>): List<Booking> =
        bookings.filter { it.holiday != null }
            .sortedWith(compareBy<Booking> { !it.isDisrupted }.thenBy { it.departureDate }.thenBy { it.pnr })
}
