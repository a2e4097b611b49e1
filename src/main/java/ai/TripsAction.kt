package ai

import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import holidaytrips.CommonTripsFragment

/** What the holidays tab of the combined trips screen asks its view model (MyTripsHolidaysViewModel) for. */
sealed class TripsAction {
    object Refresh : TripsAction()

    data class Dispatch(
        val event: CommonTripsFragment.Event,
        val ancillaryUpSellRouter: AncillaryUpSellRouter,
        val bookingManager: BookingManager,
    ) : TripsAction()

    data class Search(val unfilteredList: List<Booking>, val searchText: CharSequence?) : TripsAction()
}
