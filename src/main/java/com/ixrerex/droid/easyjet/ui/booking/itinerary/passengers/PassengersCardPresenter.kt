/*
 * Fills the passengers card once in init and then reacts to clicks. With the special assistance
 * feature on, SSR codes and info sections depend on whether the booking is imported and whether
 * SSRs exist. With the feature off, rows show no codes. The expanded state is tracked here and
 * toggled through handleChevronClick. While accessibility is on, the card is forced open and
 * header taps are ignored.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.passengers

import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullName
import com.ixrerex.droid.easyjet.util.features.FeatureManager

class PassengersCardPresenter(
    private var view: PassengersCardContract.View,
    private val passengers: List<Passenger>,
    private val ssrHelper: SsrHelper,
    private val isImported: Boolean,
    private val hasCheckInWindowClosed: Boolean,
    private val hasSsrAdded: Boolean,
    private var isAccessibilityEnabled: Boolean,
    private val featureManager: FeatureManager
) : PassengersCardContract.Presenter {

    /**
     * Starts collapsed; only handleChevronClick changes it.
     */
    private var isExpanded = false

    override fun init() {
        view.reset()
        view.showHeader(passengers.size.toString())
        setupForAccessibility()
        if (featureManager.isSpecialAssistanceFeatureEnabled()) {
            showPassengers(!isImported)
            view.showAddSsrInfoSection(isImported && !hasSsrAdded)
            view.showManageSsrInfoSection(isImported && hasSsrAdded)
            view.showSsrAddedWarning(hasSsrAdded)
            // Imported bookings always get HIDDEN. Otherwise an open window gives ADD or VIEW_EDIT
            // depending on whether SSRs exist, and a closed window gives VIEW only when SSRs
            // exist. Example: not imported, window closed and no SSRs gives HIDDEN.
            view.showSsrButton(
                when {
                    !isImported && !hasCheckInWindowClosed && !hasSsrAdded -> SsrButtonMode.ADD
                    !isImported && !hasCheckInWindowClosed && hasSsrAdded -> SsrButtonMode.VIEW_EDIT
                    !isImported && hasCheckInWindowClosed && hasSsrAdded -> SsrButtonMode.VIEW
                    else -> SsrButtonMode.HIDDEN
                }
            )
        } else {
            showPassengers(false)
            view.showSsrAddedWarning(hasSsrAdded)
            view.showManageSsrInfoSection(hasSsrAdded)
        }
    }

    private fun setupForAccessibility() {
        if (isAccessibilityEnabled && !isExpanded) {
            handleChevronClick()
        }
    }

    override fun onManageSsrLinkClick() {
        view.openManageSsrWebPage()
    }

    override fun onSsrButtonClick() {
        view.openSsrPassengersScreen(hasCheckInWindowClosed)
    }

    override fun onAddSsrInfoSectionClick() {
        view.showAddSsrInfoPopup()
    }

    override fun onHeaderChevronClick() {
        if (!isAccessibilityEnabled) {
            handleChevronClick()
        }
    }

    /**
     * Turning accessibility on expands a collapsed card; turning it off leaves the card as it is.
     */
    override fun onAccessibilityStateChanged(isEnabled: Boolean) {
        isAccessibilityEnabled = isEnabled
        if (isEnabled && !isExpanded) {
            handleChevronClick()
        }
    }

    private fun showPassengers(withSsrShown: Boolean) {
        // Infants get no row of their own and are not counted. Example: two adults and one infant
        // give rows 1 of 2 and 2 of 2.
        val passengersWithoutInfants =
            passengers.filter { it.passengerType != PassengerType.INFANT.toString() }
        val totalPassengers = passengersWithoutInfants.size.toString()
        passengersWithoutInfants.forEachIndexed { index, passenger ->
            val currentPosition = (index + 1).toString()
            val ssrCodes =
                if (withSsrShown) {
                    ssrHelper.getSsrCodesFrom(passenger.specialServiceRequestCodes)
                } else {
                    emptyList()
                }
            // An index of zero or less is treated as having no accompanying infant.
            if (passenger.passengerDetails.accompanyingPassengerIndex > 0) {
                // The accompanying index points into the full list, infants included
                val infant = passengers[passenger.passengerDetails.accompanyingPassengerIndex]
                view.showPassenger(
                    passengerName = passenger.getFullName(),
                    infantName = infant.getFullName(),
                    ssrAdded = ssrCodes,
                    currentPosition = currentPosition,
                    fromTotalOf = totalPassengers
                )
            } else {
                view.showPassenger(
                    passengerName = passenger.getFullName(),
                    ssrAdded = ssrCodes,
                    currentPosition = currentPosition,
                    fromTotalOf = totalPassengers
                )
            }
        }
    }

    private fun handleChevronClick() {
        if (isExpanded) {
            view.collapsePassengers()
        } else {
            view.expandPassengers()
        }
        isExpanded = !isExpanded
    }
}
