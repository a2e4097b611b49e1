/*
 * Display operations for a sports equipment options screen: price, offline state, button state and
 * navigation.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.options

interface SportsEquipOptionsFragmentView {

    fun showTotalPrice(totalPrice: String?)

    fun showOfflineLayout()

    fun enableSelectButton()

    fun disableSelectButton()

    fun openSportsEquipmentScreen()
}
