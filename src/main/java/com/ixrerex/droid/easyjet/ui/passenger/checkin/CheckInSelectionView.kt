/*
 * Callbacks the check-in selection presenter makes into its screen, covering booking display,
 * check-in-all navigation and info-box content.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin

import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModel
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail

interface CheckInSelectionView {
    fun loadBooking(checkInBookingModel: CheckInBookingModel)
    fun closeScreen()
    fun showCheckInAllButton(flightNumber: String?)
    fun goToDangersScreen(flightNumber: String?)
    fun showCheckInAllOptions(flightNumber: String)
    fun populateInfoBox(preFlightInfoItems: List<ContentDetail>)
}
