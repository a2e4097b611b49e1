package nopayment

import analytics.ClickEvent
import analytics.EjAnalyticsManager
import checkout.PaymentDetailsWrapper
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

/**
 * The "no payment needed" section's presenter: the voucher covers the total, so completing the
 * booking sends the form without a card (no card saved) through the checkout screen's delegate.
 */
class PaymentPresenterImpl(
    private val view: NoPaymentView,
    private val errorHandler: ErrorHandler,
    private val paymentDetails: PaymentDetailsWrapper,
    private val cms: Cms,
    private val ejAnalyticsManager: EjAnalyticsManager
) : PaymentPresenter {

    private var voucherPrice = 0.0

    override fun start() {
        view.showPricingBreakDownLink()
    }

    override fun onCompleteBookingClick() {
        paymentDetails.setSaveCard(false)
        paymentDetails.form?.creditCard = null
        view.onBreakdownRequested()
    }

    override fun onPricingLinkClick() {
        ejAnalyticsManager.track(ClickEvent("Price breakdown"))
    }

    override fun showPriceBreakdown() {
        view.openPriceBreakdown(voucherPrice)
    }

    override fun setVoucherPrice(amount: Double) {
        voucherPrice = amount
    }
}
