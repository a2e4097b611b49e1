package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo

interface CarHireContract {

    interface View {
        fun showView()
        fun hideView()
        fun showDefaultContent()
        fun showLoadingCarsShelf()
        /**
         * cars may be empty. Its order is kept as given.
         */
        fun showCarsShelf(cars: List<CarModel>)
        fun resetCarShelf()
        /**
         * isFallbackFlow is true when no reservation summary could be loaded and only the fallback
         * content is shown.
         */
        fun showManageCarButton(isFallbackFlow: Boolean = false)
        fun openManageBookingWebpage()
        fun openLastSelectedCar()
        fun showLoadingCarSummary()
        fun showCarSummaryFallback()
        fun showCarHireSummary(carSummary: CarHireSummary)
        fun showRemoveCarButton()
        fun fireAnalyticEvent(category: String, action: String, label: String)
    }

    interface Presenter {
        /**
         * A null carReservationInfo passes null reservation identifiers on when a car is added.
         */
        fun init(isCarAdded: Boolean = false, carReservationInfo: CarReservationInfo? = null)
        fun onShelfCarSelected(vehicleRefId: String)
        fun onViewCarsSelected()
        fun onInPathCarSelected(carSummary: CarHireSummary)
        fun onRemoveCarSelected()
        fun onManageCarSelected()
    }
}
