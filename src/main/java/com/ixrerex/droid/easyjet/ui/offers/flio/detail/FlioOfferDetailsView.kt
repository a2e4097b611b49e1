/*
 * Contract the presenter uses to render an offer's details, switch the single action button
 * between hidden, unlock and view states, and navigate onward with the booking info, offer and
 * voucher.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.detail

import com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.ui.base.DataLoadView
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo

interface FlioOfferDetailsView : DataLoadView {
  fun setOfferImage(url: String)
  fun setOfferTitleText(title: String?)
  fun setOfferSubtitleText(subtitle: String?)
  fun setDescriptionText(description: String?)
  fun setTermsAndConditionsText(terms: String?)
  fun showUnlockThisOfferButton()
  fun hideUnlockThisOfferButton()
  fun setVoucherToUnlockButton()
  fun setVoucherToViewButton()
  /**
   * Receives a non-null voucher, either cached or just redeemed.
   */
  fun navigateToUnlockScreen(
    bookingInfo: BookingInfo?,
    flioOffer: FlioOffer,
    voucher: VoucherOffer,
    isFromList: Boolean
  )
  fun showErrorMessage(errorMessage: String?)
  fun navigateToList(bookingInfo: BookingInfo?)
}
