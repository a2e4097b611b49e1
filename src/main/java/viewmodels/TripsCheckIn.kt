package viewmodels

import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper

/** Where a trip card's check-in leads, as the trips screen (TripsPresenter) decides it; NONE: it stays on the card. */
enum class CheckInRoute { PASSENGERS, ANCILLARY_UP_SELL, CHECK_IN, MY_FLIGHTS, NONE }

/** The trips cards' search: reference, name, airports and hotel name hold the text. */
internal fun searchTrips(bookings: List<Booking>, text: CharSequence?): List<Booking> {
    val query = text?.trim()?.toString().orEmpty()
    if (query.isEmpty()) return bookings
    return bookings.filter { booking ->
        listOf(
            booking.pnr, booking.lastName, booking.originCountryName, booking.originCountryIata,
            booking.destinationCountryName, booking.destinationCountryIata, booking.holiday?.hotels?.firstOrNull()?.name,
        ).any { it?.contains(query, ignoreCase = true) == true }
    }
}

/**
 * A card's check-in: loads the booking (BookingManager) and sends the user to the passengers list when their
 * APIS or contact details are incomplete, else through the ancillaries up-sell to check-in. Standby bookings
 * go no further; a failure hands its error code on.
 */
internal fun checkInTrip(
    booking: Booking,
    regId: String?,
    isOnline: Boolean,
    bookingModel: BookingModel,
    contactDetailsCache: ContactDetailsCache,
    ancillaryUpSellRouter: AncillaryUpSellRouter,
    bookingManager: BookingManager,
    onRoute: (CheckInRoute) -> Unit,
    onFailure: (errorCode: String?) -> Unit,
) {
    val pnr = booking.pnr.orEmpty()
    bookingManager.setBookingDetailsForm(
        BookingModelHelper.createBookingDetailsForm(pnr, booking.lastName, regId.orEmpty(), booking.isImported)
    )
    bookingManager.request(object : CacheCallback<Booking> {
        override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) {
            val loaded = objects.firstOrNull() ?: return onRoute(CheckInRoute.NONE)
            if (loaded.isStandby()) return onRoute(CheckInRoute.NONE)
            val contactDetails = PassengerHelper.getPassengerContactDetails(pnr, bookingModel, contactDetailsCache)
            if (CheckInUtil.showApisPassengerList(bookingModel, loaded) ||
                !CheckInUtil.allPassengersCompleteContactDetails(bookingModel, pnr, contactDetails)
            ) {
                onRoute(CheckInRoute.PASSENGERS)
                return
            }
            ancillaryUpSellRouter.checkRoute(object : AncillaryUpSellRouter.AncillaryUpSellRoute {
                override fun navigateToAncillaryUpSell() = onRoute(CheckInRoute.ANCILLARY_UP_SELL)

                override fun skipAncillaryUpSell() = onRoute(CheckInRoute.CHECK_IN)

                override fun handleSessionExpireError() = onRoute(CheckInRoute.MY_FLIGHTS)
            }, true)
        }

        override fun failure(e: Any?) = onFailure((e as? ErrorResponse)?.errorCode)
    }, pnr, isOnline, booking.departureStringDate.orEmpty())
}
