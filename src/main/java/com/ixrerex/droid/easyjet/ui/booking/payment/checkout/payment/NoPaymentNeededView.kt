/*
 * Shows the booking step for when no payment is needed: a total price, a "complete booking" button
 * and a link to the price breakdown. The layout is inflated when the view is built, but nothing
 * works until `initialize` runs. That call stores the delegate, builds a `PaymentPresenterImpl`
 * from the booking's payment form, binds the click listeners and starts the presenter. From then
 * on, clicks are forwarded to the presenter. The presenter calls back through the `NoPaymentView`
 * overrides to show or hide the link, open the breakdown screen or pass a breakdown request to the
 * delegate.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.databinding.PaymentNoNeededViewBinding
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity
import com.ixrerex.droid.easyjet.util.extension.underlineSubstring

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils

import com.ixrerex.droid.easyjet.ui.booking.BookingModel

import analytics.EjAnalyticsManager

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

import com.ixrerex.cmsandroid.Cms

import nopayment.PaymentDelegate
import checkout.PaymentDetailsWrapper
import nopayment.PaymentPresenter
import nopayment.PaymentPresenterImpl
import nopayment.NoPaymentView

class NoPaymentNeededView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), NoPaymentView {

    /**
     * Set in `init`, so the `!!` in `getBinding` holds for the whole life of the view.
     */
    private var binding: PaymentNoNeededViewBinding? = null
    lateinit var presenter: PaymentPresenter
    lateinit var delegate: PaymentDelegate
    var accessibility = EJAccessibilityUtils(context)

    init {
        binding = PaymentNoNeededViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun bindListeners() {
        getBinding().completeBooking.setOnClickListener { onPrimaryClick(it) }
        getBinding().pricingBreakDownLink.setOnClickListener { onPricingLinkClick(it)}
    }


    private fun onPrimaryClick(view: View) {
        presenter.onCompleteBookingClick()
    }

    /**
     * The presenter is told about the link click first and only then asked to show the breakdown.
     */
    private fun onPricingLinkClick(view: View){
        presenter.onPricingLinkClick()
        presenter.showPriceBreakdown()
    }

    private fun getBinding(): PaymentNoNeededViewBinding {
        return binding!!
    }

    fun setTotalPriceText(amount: Double, currency: String) {
        getBinding().payNowText.text = BookingOptionsHelper.getTotalPriceText(amount, currency)
    }

    override fun onBreakdownRequested() {
        delegate.breakdownListener().invoke()
    }

    override fun showPricingBreakDownLink(){
        // The underlined substring is the link's whole current text, so the entire link ends up
        // underlined.
        getBinding().pricingBreakDownLink.text =
            getBinding().pricingBreakDownLink.text.toString().underlineSubstring(getBinding().pricingBreakDownLink.text.toString())
        getBinding().pricingBreakDownLink.show()
    }

    override fun hidePricingBreakDownLink() {
        getBinding().pricingBreakDownLink.hide()
    }

    override fun openPriceBreakdown(voucherPriceAmount: Double) {
        ContextCompat.startActivity(context, PriceBreakdownActivity.newIntent(context, voucherPriceAmount), null)
    }

    /**
     * The amount goes straight to the presenter, so calling this before `initialize` throws
     * because `presenter` is still uninitialised.
     */
    fun setVoucherPrice(amount: Double) {
        presenter.setVoucherPrice(amount)
    }

    /**
     * This must run before any click or `setVoucherPrice`, because `presenter` and `delegate` are
     * lateinit. A null `paymentDetails` gives a null form, which is passed to
     * `PaymentDetailsWrapper` unchanged.
     */
    fun initialize(bookingModel: BookingModel, errorHandler: ErrorHandler, delegate: PaymentDelegate, ejAnalyticsManager: EjAnalyticsManager) {
        this.delegate = delegate
        val regulationModel = bookingModel.paymentDetails
        val payment = regulationModel?.form
        val paymentDetailsWrapper = PaymentDetailsWrapper(payment)
        presenter = PaymentPresenterImpl(this, errorHandler, paymentDetailsWrapper, Cms.getInstance(), ejAnalyticsManager)
        bindListeners()
        presenter.start()
    }
}
