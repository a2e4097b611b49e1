/*
 * Declares abstract methods that pair the concrete VoucherPresenter and VoucherActivity with the
 * VoucherContract Presenter and View interfaces. Neither method has a body here, so callers can
 * depend on the contract types.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di

import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherContract
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherPresenter

abstract class VoucherModuleBinding {

    abstract fun bindVoucherPresenter(presenter: VoucherPresenter): VoucherContract.Presenter

    abstract fun bindVoucherView(view: VoucherActivity): VoucherContract.View
}
