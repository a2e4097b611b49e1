package nopayment

/**
 * The checkout's "no payment needed" section (NoPaymentNeededView), as its presenter drives it.
 */
interface NoPaymentView {
    fun onBreakdownRequested()
    fun showPricingBreakDownLink()
    fun hidePricingBreakDownLink()
    fun openPriceBreakdown(voucherPriceAmount: Double)
}
