/*
 * Defines the view and presenter sides of the car-hire upsell. The presenter decides which view
 * methods to call, and the view reports user actions back through the presenter callbacks.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo

interface CarHireContract {

    interface View {
        fun show()
        fun hide()
        fun showDefaultCarHire()
        fun showEmptyCarList()
        fun showCars(cars: List<CarModel>)
        fun resetCarList()
        /**
         * CarHirePresenter passes true when the reservation lookup returned no summary.
         */
        fun bindManageButton(isFallbackFlow: Boolean = false)
        fun openManageCarBooking()
        fun loadSelectedCar()
        fun showCarSummaryLoadingIndicator()
        fun showCarSummaryLoading()
        fun showCarSummary(carHireSummary: CarHireSummary)
        fun bindRemoveButton()
    }

    interface Presenter {
        /**
         * isCarAdded chooses between loading the reservation summary and offering cars; with the
         * defaults, a bare call goes to car selection.
         */
        fun configure(isCarAdded: Boolean = false, carReservationInfo: CarReservationInfo? = null, standalone: Boolean = true)
        fun onCarSelected(vehicleRefId: String?)
        fun onViewAllCarsClicked()
        fun onCarSummaryUpdated(carSummary: CarHireSummary)
        fun onRemoveClicked()
        fun onManageClicked()
    }
}
