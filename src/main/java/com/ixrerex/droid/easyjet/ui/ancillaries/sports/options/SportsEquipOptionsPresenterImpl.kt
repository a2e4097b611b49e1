package com.ixrerex.droid.easyjet.ui.ancillaries.sports.options

import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper

class SportsEquipOptionsPresenterImpl(private var view: SportsEquipOptionsFragmentView?) : SportsEquipOptionsPresenter {

    private var options: EJBookingOptionsPO? = null

    override fun onBookingOptionsLoaded(options: EJBookingOptionsPO?, isSportsEquipmentAvailable: Boolean) {
        this.options = options
        // Without options the button follows the caller's flag alone; with them it also needs the
        // options' own flag and room for more items.
        val enabled = options?.let {
            isSportsEquipmentAvailable && it.ancillariesAvailable && SportsEquipmentHelper(it).canAddItems()
        } ?: isSportsEquipmentAvailable
        if (enabled) {
            view?.enableSelectButton()
            updateTotalPrice()
        } else {
            view?.disableSelectButton()
        }
    }

    override fun onSportsEquipmentUpdated() = updateTotalPrice()

    override fun onSelectSportsClicked() {
        view?.openSportsEquipmentScreen()
    }

    /** Zero with an empty currency code while no options are loaded. */
    override fun getTotalPrice(): Currency = options?.let { SportsEquipmentHelper(it).totalCost } ?: Currency("", 0.0)

    override fun onDestroy() {
        view = null
    }

    /**
     * A cost, or a selection changed back to zero, shows the code and the amount with two decimals
     * (GBP and 12.5 give "GBP12.50"); otherwise the price is cleared.
     */
    private fun updateTotalPrice() {
        val price = getTotalPrice()
        val selectionChanged = options?.let { SportsEquipmentHelper(it).hasSelectionChanged() } ?: false
        if (price.amount > 0.0 || selectionChanged) {
            view?.showTotalPrice(String.format("%s%.2f", price.code, price.amount))
        } else {
            view?.showTotalPrice(null)
        }
    }
}
