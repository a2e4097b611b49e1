/*
 * A checkout card that offers an add-voucher button. Setting the click listener first builds an
 * AddButtonPresenter over this view and asks it to render, then attaches the caller's action to
 * the button. As an AddButtonView, render gives the button the same string as text and content
 * description. showAncillaryMessage replaces the button with an explanatory message.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.VoucherCheckoutViewBinding
import com.ixrerex.droid.easyjet.util.extension.hide
import zf.AddButtonPresenter
import zf.AddButtonView

class VoucherCheckoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), AddButtonView {

    private val binding: VoucherCheckoutViewBinding

    init {
        binding = VoucherCheckoutViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Text and content description come from one resource, so screen readers read exactly the
     * visible label.
     */
    override fun render() {
        binding.voucherButton.contentDescription = context.getString(R.string.voucher_add_button)
        binding.voucherButton.text = context.getString(R.string.voucher_add_button)
    }

    /**
     * Each call creates a new presenter and sets a new listener, replacing the previous one.
     */
    fun setOnVoucherButtonClickListener(onVoucherButtonClickListener: () -> Unit) {
        AddButtonPresenter(this).render()

        binding.voucherButton.setOnClickListener {
            onVoucherButtonClickListener.invoke()
        }
    }

    /**
     * Nothing in this class shows the button again, so after this call the card stays in message
     * mode.
     */
    fun showAncillaryMessage() {
        binding.voucherButton.hide()
        binding.voucherDescription.text = context.getString(R.string.voucher_ancillary_mesage)
    }
}
