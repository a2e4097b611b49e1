/*
 * Discount variant of the extras row: it inflates the discount item layout and writes
 * bullet-styled titles and prices into it. Only setSpannedTitlePrice and inflateBinding are
 * overridden here.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewFlightExtrasDiscountItemBinding
import com.ixrerex.droid.easyjet.util.extension.bulletLabel

class ExtrasDiscountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseExtrasItemView(context, attrs, defStyleAttr) {

    /**
     * Separate from the base class's private binding; base methods not overridden here, such as
     * setTitlePrice, still use the base one.
     */
    private var _binding: ViewFlightExtrasDiscountItemBinding? = null
    private val binding: ViewFlightExtrasDiscountItemBinding
        get() = _binding!!

    init {
        inflateBinding()
    }

    /**
     * Mirrors the base version but targets the discount layout; null arguments keep the current
     * text.
     */
    override fun setSpannedTitlePrice(title: String?, price: String?) {
        title?.let {
            binding.title.text = bulletLabel(
                it,
                ContextCompat.getColor(context, R.color.bullet)
            )
        }
        price?.let { binding.price.text = it }
        updateContentDescription(title, price)
    }

    override fun inflateBinding() {
        _binding = ViewFlightExtrasDiscountItemBinding.inflate(LayoutInflater.from(context), this)
    }

    override val layout: Int
        get() = R.layout.view_flight_extras_discount_item
}
