package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo

import android.annotation.SuppressLint
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.util.extension.getString
import kotlinx.android.synthetic.main.view_break_down_pax_info.view.*

class BreakDownPaxInfoView
/**
 * JvmOverloads generates the one-argument constructor that the fare breakdown uses to build rows
 * in code.
 */
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), BreakDownPaxInfoContract.View {

    init {
        inflate(context, R.layout.view_break_down_pax_info, this)
    }

    // The presenter is not kept; it fills in the label, count and price once and is then
    // discarded.
    override fun bind(paxTypeBreakDownInfo: PaxTypeBreakDownInfo, pricingTableRow: PricingTableRow, form: EJAvailabilityForm) {
        BreakDownPaxInfoPresenter(this, paxTypeBreakDownInfo, pricingTableRow, form).apply {
            initView()
        }
    }

    // The label is the name and subtitle strings joined by a space, which is why the concatenation
    // lint warning is suppressed.
    @SuppressLint("SetTextI18n")
    override fun setAdultLabel() {
        paxLabel.apply {
            text = "${getString(R.string.fligthsearch_addpassengers_adults)} ${getString(R.string.fligthsearch_addpassengers_adults_subtitle)}"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setChildrenLabel() {
        paxLabel.apply {
            text = "${getString(R.string.flightsearch_children)} ${getString(R.string.flightsearch_childrendesc)}"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setInfantLabel() {
        paxLabel.apply {
            text = "${getString(R.string.flightsearch_infants)} ${getString(R.string.flightsearch_infantsdesc)}"
        }
    }

    // The count is shown with an x prefix: 2 becomes "x2".
    @SuppressLint("SetTextI18n")
    override fun setCount(count: Int) {
        counter.apply {
            text = "x$count"
        }
    }

    override fun setPrice(price: String) {
        this.price.apply {
            text = price
        }
    }
}
