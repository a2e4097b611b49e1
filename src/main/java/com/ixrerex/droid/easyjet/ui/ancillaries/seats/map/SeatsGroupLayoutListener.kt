package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map

import android.view.View
import android.view.ViewGroup

/**
 * Waits for the first layout of the seats group that holds seat compartments, then selects the current
 * passenger tab again, so the map scrolls to that passenger's seat now that the seat views have their
 * places; it removes itself after that.
 */
class SeatsGroupLayoutListener(
    private val seatsGroup: ViewGroup,
    private val view: SeatMapContract.View
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (seatsGroup.childCount == 0) return
        seatsGroup.removeOnLayoutChangeListener(this)
        view.changeTab(view.currentTab())
    }
}
