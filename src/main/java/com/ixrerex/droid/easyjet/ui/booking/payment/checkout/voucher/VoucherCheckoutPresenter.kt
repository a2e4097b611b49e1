package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher

/**
 * Holds the view it drives; initView does one thing, asking that view to show its add button.
 */
class VoucherCheckoutPresenter(val view: VoucherCheckoutContract.View) :
    VoucherCheckoutContract.Presenter {
    override fun initView() {
        view.showAddButton()
    }
}
