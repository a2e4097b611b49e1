/*
 * Declares the checkout voucher presenter and view pair, where starting the view shows the add
 * button.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher

interface VoucherCheckoutContract {
    interface Presenter {
        fun initView()
    }

    interface View {
        fun showAddButton()
    }
}
