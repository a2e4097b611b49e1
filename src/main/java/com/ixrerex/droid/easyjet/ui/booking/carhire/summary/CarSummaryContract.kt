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
        fun init()

        /**
         * Notify the Presenter to provide data about the BookingSummary once this header is clicked
         */
        fun onBookingSummaryHeaderClicked()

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
        fun renderCarDetails(carDetails: CarDetails)

        /**
         * Render the booking details
         */
        fun renderBookingDetails(bookingDetails: CarBookingDetails)

        /**
         * Render the payment details
         */
        fun renderPaymentDetails(paymentDetails: CarPaymentDetails)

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
        fun showBookingReference(text: String)

        /**
         * Hide Booking Reference value
         */
        fun hideBookingReference()

        /**
         * Show or hide the payment warning
         */
        fun showPaymentWarning(visibility: Boolean)

        /**
         * Show the fallback view
         */
        fun showFallbackView()

        /**
         * Collapse the whole booking layout.
         */
        fun collapseSummary()

        /**
         * Expand the whole booking layout.
         */
        fun expandSummary()
    }
}
