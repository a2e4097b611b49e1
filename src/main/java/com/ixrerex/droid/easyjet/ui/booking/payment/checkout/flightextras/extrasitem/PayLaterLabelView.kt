/*
 * Pay-later label variant of the extras row: it shows only a title from its own layout and never
 * sets a content description from the title or price.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewFlightExtrasPayLaterLabelBinding

class PayLaterLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseExtrasItemView(context, attrs, defStyleAttr) {
    private var _binding: ViewFlightExtrasPayLaterLabelBinding? = null
    private val binding: ViewFlightExtrasPayLaterLabelBinding
        get() = _binding!!

    init {
        inflateBinding()
    }

    /**
     * price is ignored here except as an argument to the no-op updateContentDescription.
     */
    override fun setTitlePrice(title: String?, price: String?) {
        title?.let { binding.title.text = it }
        updateContentDescription(title, price)
    }

    override fun inflateBinding() {
        _binding =
            ViewFlightExtrasPayLaterLabelBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Applies the ejBook typeface to this layout's title, not the base layout's.
     */
    override fun setBookLabel() {
        val title = context.getString(R.string.ejBook)
        binding.title.loadTypeface(title)
    }

    /**
     * No-op, so titles and prices give no spoken description; setCustomContentDescription still
     * sets one directly.
     */
    override fun updateContentDescription(title: String?, price: String?) = Unit

    override val layout: Int
        get() = R.layout.view_flight_extras_pay_later_label
}
