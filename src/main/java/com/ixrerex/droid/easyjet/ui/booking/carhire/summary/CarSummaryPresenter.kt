/*
 * Drives a car-hire summary view. start sends the car, booking and payment details to the view,
 * then shows or hides the driver name, booking reference and payment warning based on the page
 * that opened it. A private flag records whether the panel is expanded and changes only through
 * handleChevronClick, so it stays in step with the view's expand and collapse calls. While
 * accessibility is on, the panel is forced open and manage clicks no longer toggle it.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.CONFIRMATION
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.ITINERARY
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.SEATS
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.HERO_WIDGET

class CarSummaryPresenter(
    val view: CarSummaryContract.View,
    val carSummary: CarHireSummary,
    val fromPage: CTStartingPage?,
    var isAccessibilityEnabled: Boolean
) : CarSummaryContract.Presenter {

    /**
     * Starts false, so the first toggle calls expand.
     */
    private var isExpanded = false

    override fun start() {

        // The isExpanded check makes this open-only: a second call cannot collapse the panel.
        if (isAccessibilityEnabled) {
            if (!isExpanded) {
                handleChevronClick()
            }
        }

        view.showCarDetails(carSummary.carDetails)
        view.showBookingDetails(carSummary.bookingDetails)
        view.showPaymentDetails(carSummary.paymentDetails)

        // With a null page, only the three detail sections are sent and the optional elements keep
        // their current view state.
        fromPage?.let { page ->
            when (page) {
                SEATS -> {
                    view.hideBookingReference()
                    view.hideDriverName()
                    view.setPaymentWarningVisible(false)
                }
                ITINERARY, CONFIRMATION, HERO_WIDGET -> {

                    // A null driver name or booking reference is skipped and that element is left
                    // as it was.
                    carSummary.bookingDetails.driverName?.let {
                        view.showDriverName(it)
                    }

                    carSummary.bookingDetails.bookingReference?.let {
                        view.setBookingReference(it)
                    }

                    view.setPaymentWarningVisible(true)
                }
            }
        }
    }

    /**
     * Switching accessibility off leaves the panel as it is; only switching it on forces
     * expansion.
     */
    override fun onAccessibilityStateChanged(isEnabled: Boolean) {
        isAccessibilityEnabled = isEnabled
        if (isAccessibilityEnabled) {
            if (!isExpanded) {
                handleChevronClick()
            }
        }
    }

    override fun onManageClicked() {
        // Ignored while accessibility is on, so the panel stays expanded.
        if (!isAccessibilityEnabled) {
            handleChevronClick()
        }
    }

    private fun handleChevronClick() {
        if (isExpanded) {
            view.collapse()
        } else {
            view.expand()
        }
        // Flipped after the view call, e.g. false leads to expand() and then true.
        isExpanded = !isExpanded
    }
}
