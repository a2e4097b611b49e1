/*
 * Total row of the extras list: it inflates its own total layout, writes the title and price into
 * it, and always gives screen readers a fixed total label followed by the price.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewFlightExtrasTotalItemBinding
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class TotalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseExtrasItemView(context, attrs, defStyleAttr) {

    private var _binding: ViewFlightExtrasTotalItemBinding? = null
    private val binding: ViewFlightExtrasTotalItemBinding
        get() = _binding!!

    init {
        inflateBinding()
    }

    /**
     * Same rule as the base: a null argument keeps the current text.
     */
    override fun setTitlePrice(title: String?, price: String?) {
        title?.let { binding.title.text = it }
        price?.let { binding.price.text = it }
        updateContentDescription(title, price)
    }

    override fun inflateBinding() {
        _binding =
            ViewFlightExtrasTotalItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Unlike the base, this runs even for null or blank values and ignores the title; with price
     * "£45.00" the description is the ancillaries_total3 string, a space, then "£45.00".
     */
    override fun updateContentDescription(title: String?, price: String?) {
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        contentDescription = "${ViewUtils.getString(this, R.string.ancillaries_total3)} $price"
    }

    override val layout: Int
        get() = R.layout.view_flight_extras_total_item
}
