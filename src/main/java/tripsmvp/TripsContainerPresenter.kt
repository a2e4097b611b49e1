package tripsmvp

import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService

/**
 * Picks what the trips tab shows: the user's trips, the empty state for a signed-in user with
 * none, or the sign in / add booking pager (its add booking tab when opened from a deep link).
 */
class TripsContainerPresenter(
    private val view: TripsContainerView,
    private val myFlightManager: MyFlightManager,
    private val userService: EJUserService,
) {
    private var destroyed = false

    fun loadTrips(showAddBookingFromDeepLink: Boolean) {
        myFlightManager.getAll(object : CacheCallback<Booking> {
            override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) {
                if (destroyed) return
                val authErrorCode = authErrorResponse?.errorCode ?: ""
                when {
                    objects.isNotEmpty() -> {
                        view.showBookings(objects.toList(), authErrorCode)
                        view.showTripsChildView(TripsChildView.MyTripsView)
                    }
                    userService.isLoggedIn -> {
                        view.showTripsChildView(TripsChildView.NoBookingsView)
                        if (authErrorCode.isNotEmpty()) view.showAuthErrorDialog(authErrorCode)
                    }
                    else -> showSignInAddBooking(showAddBookingFromDeepLink)
                }
            }

            override fun failure(e: Any?) {
                if (!destroyed) success(myFlightManager.retrieveMyFlightsDatabase() ?: emptyList(), null)
            }
        }, false, false)
    }

    /**
     * With flights and holidays combined, the holiday trips fragment loads the bookings itself;
     * after a booking was added it is reset so that it loads them again.
     */
    fun loadFlightAndHolidayTrips(showAddBookingFromDeepLink: Boolean, isFromAddBooking: Boolean) {
        val hasTrips = !myFlightManager.retrieveMyFlightsDatabase().isNullOrEmpty()
        when {
            !hasTrips && !userService.isLoggedIn -> showSignInAddBooking(showAddBookingFromDeepLink)
            isFromAddBooking -> view.resetHolidayTripsFragment()
            else -> view.showTripsChildView(TripsChildView.MyTripsView)
        }
    }

    fun onDestroy() {
        destroyed = true
    }

    private fun showSignInAddBooking(showAddBookingFromDeepLink: Boolean) {
        view.showTripsChildView(TripsChildView.SignInAddBookingView)
        // Tab 0 is sign in, tab 1 add booking.
        view.setCurrentTab(if (showAddBookingFromDeepLink) 1 else 0)
    }
}
