/*
 * Shows a fare breakdown as an accordion. Binding a pricing table and a form builds a
 * FareBreakdownPresenter around this view. The presenter then calls back through the
 * FareBreakdownContract.View methods here to set the total, fill the per-passenger rows, and
 * expand or collapse. Header clicks are forwarded to that presenter. Rows added here are tracked
 * in paxInfoViews so each refill replaces them, and the chevron animations load lazily on first
 * use.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.databinding.ViewFareBreakdownBinding
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo.BreakDownPaxInfoView

import java.util.SortedMap

import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.FareBreakdownContract
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.FareBreakdownPresenter

import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo.PaxTypeBreakDownInfo

class FareBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FareBreakdownContract.View {
    /**
     * Inflates the layout with this view as parent, so its children sit directly inside this
     * ConstraintLayout.
     */
    private val binding = ViewFareBreakdownBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds only the rows this view added, so a refill removes them without touching other
     * children of breakDownContainer.
     */
    private val paxInfoViews = mutableListOf<BreakDownPaxInfoView>()

    // The open animation uses the "close" rotation resource and vice versa.
    private val openAnimation: Animation by lazy {
        // fillAfter keeps the chevron at its end rotation instead of snapping back when the
        // animation finishes.
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_close_button)
            .apply { fillAfter = true }
    }

    private val closeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_open_button)
            .apply { fillAfter = true }
    }

    override fun bind(airComponentPricingTable: AirComponentPricingTable, form: EJAvailabilityForm) =
        bindPricingTable(airComponentPricingTable, form)

    /**
     * Each call builds a new presenter and replaces the header's click listener, so clicks reach
     * only the most recent presenter.
     */
    fun bindPricingTable(
        airComponentPricingTable: AirComponentPricingTable,
        form: EJAvailabilityForm
    ) {
        val presenter: FareBreakdownPresenter =
            FareBreakdownPresenter(this, airComponentPricingTable, form)
        presenter.initView()

        binding.breakDownHeader.setOnClickListener {
            presenter.handleClick()
        }
    }

    /**
     * expand and collapse both call the same toggle, so the accordion and the chevron stay in step
     * only if they are called alternately.
     */
    override fun collapse() {
        binding.faresAccordionContainer.toggle()
        binding.chevron.startAnimation(closeAnimation)
    }

    override fun bindTotalFare(totalFare: String) {
        binding.totalFare.text = totalFare
    }

    override fun bindPaxBreakDownInfo(
        paxBreakDownInfo: SortedMap<PaxTypeBreakDownInfo, PricingTableRow>,
        form: EJAvailabilityForm
    ) {
        paxInfoViews.forEach { binding.breakDownContainer.removeView(it) }
        paxInfoViews.clear()
        // Entries come in key order, and any with a null row are skipped. Each row is inserted at
        // index 0, so keys A < B < C end up shown C, B, A.
        paxBreakDownInfo.forEach { entry ->
            entry.value?.let { item ->

                val paxBreakDownItemView = BreakDownPaxInfoView(context).apply {
                    bindPaxInfo(
                        paxTypeBreakDownInfo = entry.key,
                        pricingTableRow = item,
                        form = form
                    )
                }
                binding.breakDownContainer.addView(paxBreakDownItemView, 0)
                paxInfoViews.add(paxBreakDownItemView)

            }
        }
    }

    override fun expand() {
        binding.faresAccordionContainer.toggle()
        binding.chevron.startAnimation(openAnimation)
    }
}
