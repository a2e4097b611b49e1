/*
 * One passenger row in the fare breakdown, showing a type label, a count and a price. bind hands
 * the data to a new BreakDownPaxInfoPresenter. Its initView calls exactly one label setter, then
 * setCount and setPrice on this view, so all text is set during bind.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.databinding.ViewBreakDownPaxInfoBinding

class BreakDownPaxInfoView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), BreakDownPaxInfoContract.View {

    private val binding = ViewBreakDownPaxInfoBinding.inflate(LayoutInflater.from(context), this)

    // The presenter is not kept. Calling bind again simply rewrites the label, count and price.
    override fun bind(paxTypeBreakDownInfo: PaxTypeBreakDownInfo, pricingTableRow: PricingTableRow, form: EJAvailabilityForm) {
        BreakDownPaxInfoPresenter(this, paxTypeBreakDownInfo, pricingTableRow, form).apply {
            initView()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setAdultLabel() {
        // The label is the type's title and description string resources joined by one space. The
        // children and infant setters follow the same pattern.
        binding.paxLabel.apply {
            text = "${getString(R.string.fligthsearch_addpassengers_adults)} ${getString(R.string.fligthsearch_addpassengers_adults_subtitle)}"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setChildrenLabel() {
        binding.paxLabel.apply {
            text = "${getString(R.string.flightsearch_children)} ${getString(R.string.flightsearch_childrendesc)}"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setInfantLabel() {
        binding.paxLabel.apply {
            text = "${getString(R.string.flightsearch_infants)} ${getString(R.string.flightsearch_infantsdesc)}"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setCount(count: Int) {
        binding.counter.apply {
            // The count gets an x prefix, so 2 shows as x2.
            text = "x$count"
        }
    }

    override fun setPrice(price: String) {
        binding.price.apply {
            text = price
        }
    }
}
