/*
 * Holds the offer, voucher, booking info and from-list flag for the unlock screen and drives
 * FlioUnlockView. onCreate checks and stores the data, then pushes the title, subtitle, validity
 * date and code to the view. If either the offer or the voucher is null, it shows the
 * unknown-error string and finishes instead, leaving the lateinit fields unset. destroy nulls the
 * view, after which every view call is skipped.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.unlock

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.database.room.CodeType
import com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo
import com.ixrerex.droid.easyjet.util.extension.format
import java.text.SimpleDateFormat
import java.util.Locale

class FlioUnlockPresenter {

    private var fromList: Boolean? = false
    lateinit var flioOffer: FlioOffer
    lateinit var voucherOffer: VoucherOffer
    var bookingInfo: BookingInfo? = null

    /**
     * Month abbreviations follow the device locale read when the presenter is built.
     */
    val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())

    var view: FlioUnlockView? = null

    fun onCreate(bookingInfo: BookingInfo?, flioOffer: FlioOffer?, voucherOffer: VoucherOffer?, fromList: Boolean?) {

        if (flioOffer == null || voucherOffer == null) {
            view?.showErrorMessage(view?.context()?.getString(R.string.error_unknown))
            view?.finishScreen()
            return
        }

        this.voucherOffer = voucherOffer
        this.flioOffer = flioOffer
        this.fromList = fromList
        this.bookingInfo = bookingInfo
        setFlioOfferView()
    }

    private fun setFlioOfferView() {
        view?.apply {
            setOfferTitleText(flioOffer.title)
            setOfferSubtitleText(flioOffer.sub_title)
            setValidUntilText(voucherOffer.validUntil.format(dateFormat))
            // For IMAGE codes, codeValue is passed on as a URL; every other code type is shown as
            // plain text.
            if (voucherOffer.codeType == CodeType.IMAGE)
                setImageBarcode(voucherOffer.codeValue)
            else
                setCodeValue(voucherOffer.codeValue)
        }
    }

    fun destroy() {
        view = null
    }

    fun onClickMoreDeals() {
        view?.navigateToMoreDeals(bookingInfo, fromList)
    }
}
