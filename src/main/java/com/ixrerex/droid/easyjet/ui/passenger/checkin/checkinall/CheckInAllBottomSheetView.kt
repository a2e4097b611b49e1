/*
 * Callbacks the bottom-sheet presenter drives; the fragment implements them.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall

interface CheckInAllBottomSheetView {

    fun navigateToNextStep(allFlights: Boolean)

    fun close()

    // Analytics
    fun trackEvent(label: String)
}
