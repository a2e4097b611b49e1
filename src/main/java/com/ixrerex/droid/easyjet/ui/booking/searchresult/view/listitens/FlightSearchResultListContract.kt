/*
 * Contract between the results list screen and its presenter. The fragment reports fare taps
 * through flightFareSelect, and the presenter replies with navigation, analytics, error and
 * loading callbacks.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens

import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

interface FlightSearchResultListContract {

    interface View {
        fun navigateNextStep(bookingModel: BookingModel)
        fun changeFlightNextStep(disrupt: Boolean)
        fun logAnalytics(originIata: String?, destinationIata: String?, numPax: String)
        fun onErrorResponse(throwable: Throwable?)
        fun showLoading()
        fun dismissLoading()
    }

    interface Presenter {
        /**
         * The arguments after the bundle keep the order (fareClass, position, fareType) that the
         * adapter callback emits.
         */
        fun flightFareSelect(availabilityEntryBundle: AvailabilityEntryBundle, fareClass: Int, position: Int, fareType: Int)
    }
}
