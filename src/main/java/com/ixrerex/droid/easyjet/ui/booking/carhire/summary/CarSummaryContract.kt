package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

/**
 * Pairs the car hire summary presenter with the view it drives.
 */
interface CarSummaryContract {

    /**
     * Callbacks from the view; the presenter answers through View methods.
     */
    interface Presenter {

        /**
         * Initialize the CarSummary View with its initial values
         */
        fun start()

        /**
         * Notify the Presenter to provide data about the BookingSummary once this header is clicked
         */
        fun onManageClicked()

        /**
         * Notify the Presenter that the accessibility state has changed
         */
        fun onAccessibilityStateChanged(isEnabled: Boolean)
    }

    /**
     * Driver name and booking reference take plain text; hiding is a separate call rather than an
     * empty or null string.
     */
    interface View {
        /**
         * Render the car details
         */
        fun showCarDetails(carDetails: CarDetails)

        /**
         * Render the booking details
         */
        fun showBookingDetails(bookingDetails: CarBookingDetails)

        /**
         * Render the payment details
         */
        fun showPaymentDetails(paymentDetails: CarPaymentDetails)

        /**
         * Show Driver name
         */
        fun showDriverName(text: String)

        /**
         * Hide Driver name
         */
        fun hideDriverName()

        /**
         * Show Booking Reference value
         */
        fun setBookingReference(text: String)

        /**
         * Hide Booking Reference value
         */
        fun hideBookingReference()

        /**
         * Show or hide the payment warning
         */
        fun setPaymentWarningVisible(visibility: Boolean)

        /**
         * Show the fallback view
         */
        fun showFallback()

        /**
         * Collapse the whole booking layout.
         */
        fun collapse()

        /**
         * Expand the whole booking layout.
         */
        fun expand()
    }
}
