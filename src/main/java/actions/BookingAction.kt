package actions

import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import holidaytrips.CommonTripsFragment

/** What the flights tab of the combined trips screen asks its view model (MyTripsBookingViewModel) for. */
sealed class BookingAction {
    object LoadBookings : BookingAction()

    data class HandleTripEvent(
        val event: CommonTripsFragment.Event,
        val ancillaryUpSellRouter: AncillaryUpSellRouter,
        val bookingManager: BookingManager,
    ) : BookingAction()

    /** The cards of bookings (the full list) that hold text. */
    data class Search(val bookings: List<Booking>, val text: CharSequence?) : BookingAction()
}
