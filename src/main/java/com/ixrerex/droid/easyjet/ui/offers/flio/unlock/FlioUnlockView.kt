/*
 * Contract through which FlioUnlockPresenter fills the unlock screen, navigates and reports
 * errors; context() lets the presenter read string resources.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.unlock

import android.content.Context
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo

interface FlioUnlockView {

    fun setOfferTitleText(title: String)
    fun setOfferSubtitleText(subtitle: String)
    fun setValidUntilText(description: String)
    fun setImageBarcode(url: String)
    fun setCodeValue(code: String)
    fun navigateToMoreDeals(bookingInfo: BookingInfo?, fromList: Boolean?)
    fun showErrorMessage(errorMessage: String?)
    fun finishScreen()
    fun context(): Context
}
