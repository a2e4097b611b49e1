/*
 * Declares the calls a presenter makes on the onboard offers screen, extending DataLoadView; the
 * two colour methods have empty default bodies, so implementers may leave them out.
 */
package com.ixrerex.droid.easyjet.ui.offers.onboardoffers

import com.ixrerex.droid.easyjet.ui.base.DataLoadView

interface OnboardOffersView : DataLoadView {

    fun colorBtnsEnabled() {}

    fun colorBtnsDisabled() {}

    fun showErrorMessage(errorMessage: String)

    fun setOnboardOffersImage(key: String)

    fun setBeforeYouFlyImage(key: String)

    fun hideBeforeYouFly()

    fun showBeforeYouFly()

    fun showOnBoardOffersSection()

    fun loadInFlightScreen(link: String)

    fun loadPreOrderScreen(link: String)

    fun loadBoutiqueScreen(link: String)
}
