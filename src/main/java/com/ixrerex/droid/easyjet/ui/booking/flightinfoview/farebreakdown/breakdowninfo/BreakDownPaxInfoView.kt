/*
 * Renders one passenger-type row of the fare breakdown. bindPaxInfo builds a
 * BreakDownPaxInfoPresenter from this view, the passenger type info, the pricing row and the form,
 * and that presenter fills the row through the contract setters here. Each label setter joins a
 * title and a description string with one space, while the count and price go straight into their
 * text views.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.databinding.ViewBreakDownPaxInfoBinding

import com.ixrerex.droid.easyjet.ui.utils.ViewUtils


class BreakDownPaxInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BreakDownPaxInfoContract.View {

    private val binding = ViewBreakDownPaxInfoBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(paxTypeBreakDownInfo: PaxTypeBreakDownInfo, pricingTableRow: PricingTableRow, form: EJAvailabilityForm) =
        bindPaxInfo(paxTypeBreakDownInfo, pricingTableRow, form)

    /**
     * The presenter is not kept in a field; each call builds a fresh one from the new arguments.
     */
    fun bindPaxInfo(
        paxTypeBreakDownInfo: PaxTypeBreakDownInfo,
        pricingTableRow: PricingTableRow,
        form: EJAvailabilityForm
    ) {
        val presenter: BreakDownPaxInfoPresenter =
            BreakDownPaxInfoPresenter(this, paxTypeBreakDownInfo, pricingTableRow, form)
        presenter.initView()
    }

    /**
     * Joins title and description with a space: title T and description D give the text "T D".
     */
    override fun setInfantLabel() {
        binding.paxLabel.text =
            "${ViewUtils.getString(this, R.string.flightsearch_infants)} ${
                ViewUtils.getString(
                    this,
                    R.string.flightsearch_infantsdesc
                )
            }"
    }

    override fun setAdultLabel() {
        binding.paxLabel.text =
            "${ViewUtils.getString(this, R.string.fligthsearch_addpassengers_adults)} ${
                ViewUtils.getString(
                    this,
                    R.string.fligthsearch_addpassengers_adults_subtitle
                )
            }"
    }

    override fun setChildrenLabel() {
        binding.paxLabel.text =
            "${ViewUtils.getString(this, R.string.flightsearch_children)} ${
                ViewUtils.getString(
                    this,
                    R.string.flightsearch_childrendesc
                )
            }"
    }

    /**
     * Lint is suppressed because the text is built by concatenation; a count of 2 shows as x2.
     */
    @SuppressLint("SetTextI18n")
    override fun setCount(count: Int) {
        binding.counter.text = "x${count}"
    }

    /**
     * Shown as given; no formatting happens here.
     */
    override fun setPrice(price: String) {
        binding.price.text = price
    }
}
