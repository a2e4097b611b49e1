/*
 * Lists sports equipment summary rows as a column of item views and hides itself when there are
 * none. setRows rebuilds the container from scratch. addRows turns each row into a title and a
 * currency-prefixed price. addExtrasItem fills and spaces each item view before adding it.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewSportsEquipmentSummaryBinding
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.BaseExtrasItemView
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimals
import com.ixrerex.droid.easyjet.util.extension.addTopMarginIfNeeded

class SportsEquipmentSummaryView : LinearLayout {
    private lateinit var binding: ViewSportsEquipmentSummaryBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding = ViewSportsEquipmentSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun addExtrasItem(
        view: BaseExtrasItemView,
        title: String? = null,
        price: String? = null,
        isMarginNeeded: Boolean = true,
        margin: Int = resources.getDimensionPixelSize(R.dimen.spacing_default)
    ) {
        view.apply {
            setTitlePrice(title, price)
            // Each item view is filled and given its margin before it joins contentContainer.
            addTopMarginIfNeeded(isMarginNeeded, margin)
        }.also { binding.contentContainer.addView(it) }
    }

    private fun addRow(title: String?, price: String?, isMarginNeeded: Boolean) {
        addExtrasItem(
            view = SportsEquipmentSummaryItemView(context),
            title = title,
            price = price,
            isMarginNeeded = isMarginNeeded
        )
    }

    private fun addRows(rows: List<SportsEquipmentSummaryItem>) {
        // The price is the currency code joined directly to the formatted amount. A missing
        // currency leaves just the amount, and a missing amount gives a null price, so the row
        // keeps its layout's price text. The first row (i = 0) gets no top margin.
        rows.forEachIndexed { i, sportsEquipmentSummaryRow ->
            addRow(
                title = sportsEquipmentSummaryRow.label,
                price = sportsEquipmentSummaryRow.amount
                    ?.let { "${sportsEquipmentSummaryRow.currency?.code.orEmpty()}${it.formatToTwoDecimals()}" },
                isMarginNeeded = (i != 0)
            )
        }
    }

    fun setRows(rows: List<SportsEquipmentSummaryItem>) {
        // Clearing first means a repeated call replaces the rows instead of appending to them; an
        // empty list leaves the view gone.
        binding.contentContainer.removeAllViews()
        if (rows.isNotEmpty()) {
            addRows(rows)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
