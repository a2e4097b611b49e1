/*
 * Defines the two-way contract for one passenger's assistance selection screen: the fragment
 * reports init, check changes, continue clicks and teardown, and the presenter drives name
 * display, button state, accessibility hints and locked choices.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.list

import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrType

interface SpecialAssistanceListContract {

    interface Presenter {
        fun init(paxId: Int)
        fun onContinueButtonClicked(selectedRequest: SsrType?)
        fun onSpecialRequestCheckedChange(isAnyRequestSelected: Boolean)
        fun onDestroy()
    }

    interface View {
        fun announceMultiSelectionAccesibilityWarning()
        fun showPassengerName(passengerName: String)
        fun enableContinueButton()
        fun disableContinueButton()
        fun setupAccessibility(passengerName: String)
        fun checkAndDisable(ssrType: SsrType)
    }
}
