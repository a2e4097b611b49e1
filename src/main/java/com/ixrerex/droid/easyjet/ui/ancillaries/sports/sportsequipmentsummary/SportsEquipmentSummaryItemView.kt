/*
 * Shows one title and price row of the sports equipment summary, as a BaseExtrasItemView with its
 * own layout and binding.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewSportsEquipmentSummaryItemBinding
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.BaseExtrasItemView

class SportsEquipmentSummaryItemView : BaseExtrasItemView {
    private lateinit var binding: ViewSportsEquipmentSummaryItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun inflateBinding() {
        // Binding is assigned here rather than in an init block; this must run before
        // setTitlePrice, or the lateinit access fails.
        binding = ViewSportsEquipmentSummaryItemBinding.inflate(LayoutInflater.from(context), this)
    }

    override val layout: Int = R.layout.view_sports_equipment_summary_item

    override fun setTitlePrice(title: String?, price: String?) {
        // A null title or price leaves the current text in place, but both values, nulls included,
        // are still passed to updateContentDescription.
        title?.let { binding.title.text = it }
        price?.let { binding.price.text = it }
        updateContentDescription(title, price)
    }
}
