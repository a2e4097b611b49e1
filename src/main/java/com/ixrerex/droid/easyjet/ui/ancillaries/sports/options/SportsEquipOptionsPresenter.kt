package com.ixrerex.droid.easyjet.ui.ancillaries.sports.options

import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO

/**
 * Presenter of the sports equipment button on the booking options screen; onDestroy releases the
 * view and must be the last call.
 */
interface SportsEquipOptionsPresenter {
    fun onBookingOptionsLoaded(options: EJBookingOptionsPO?, isSportsEquipmentAvailable: Boolean)
    fun onSportsEquipmentUpdated()
    fun onSelectSportsClicked()
    fun getTotalPrice(): Currency
    fun onDestroy()
}
