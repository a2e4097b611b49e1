/*
 * The calls a "no payment needed" section's view makes on its presenter.
 */
package nopayment

interface PaymentPresenter {
    fun start()
    fun onCompleteBookingClick()
    fun onPricingLinkClick()
    fun showPriceBreakdown()
    fun setVoucherPrice(amount: Double)
}
