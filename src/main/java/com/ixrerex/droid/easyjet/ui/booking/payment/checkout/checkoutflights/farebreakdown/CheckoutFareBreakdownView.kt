/*
 * Shows a checkout fare breakdown as a collapsible accordion. bind builds a
 * CheckoutFareBreakdownPresenter from the pricing table and the availability form, and that
 * presenter calls back into this view to fill the passenger rows, set the total and expand or
 * collapse. Tapping the header goes to the presenter's handleClick. Passenger rows are
 * BreakDownPaxInfoView children of the breakdown container, tracked so that a later bind replaces
 * them.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo.BreakDownPaxInfoView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo.PaxTypeBreakDownInfo
import com.ixrerex.droid.easyjet.databinding.ViewFareBreakdownBinding
import java.util.SortedMap

class CheckoutFareBreakdownView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), CheckoutFareBreakdownContract.View {

    // fillAfter leaves the chevron at the animation's end rotation instead of snapping back. The
    // animation is lazy, so it is only loaded at the first expand.
    private val openAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_close_button).apply {
            fillAfter = true
        }
    }

    private val closeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_open_button).apply {
            fillAfter = true
        }
    }

    // The fare breakdown's views (header, rows, total, accordion) are view_fare_breakdown's.
    private val binding = ViewFareBreakdownBinding.inflate(LayoutInflater.from(context), this)

    // Holds the rows added by bindPaxBreakDownInfo, so the next call removes exactly these and
    // leaves the layout's own children in place.
    private val paxInfoViews = mutableListOf<BreakDownPaxInfoView>()

    override fun bind(airComponentPricingTable: AirComponentPricingTable, form: EJAvailabilityForm) {
        // Each bind makes a fresh presenter. It is kept only by the header click listener, which
        // replaces any earlier listener.
        val presenter = CheckoutFareBreakdownPresenter(this, airComponentPricingTable, form).apply {
            initView()
        }
        binding.breakDownHeader.setOnClickListener { presenter.handleClick() }
    }

    @SuppressLint("SetTextI18n")
    override fun bindPaxBreakDownInfo(paxBreakDownInfo: SortedMap<PaxTypeBreakDownInfo, PricingTableRow>, form: EJAvailabilityForm) {
        paxInfoViews.forEach { binding.breakDownContainer.removeView(it) }
        paxInfoViews.clear()
        paxBreakDownInfo.keys.forEach { paxTypeBreakDownInfo ->
            val pricingTableRow = paxBreakDownInfo[paxTypeBreakDownInfo]
            if (pricingTableRow != null) {
                // Each row is inserted at index 0, so rows appear in reverse of the map's key
                // order: keys A, B, C are shown C, B, A, above the container's existing children.
                // Keys whose row is null are skipped.
                binding.breakDownContainer.addView(BreakDownPaxInfoView(context).apply {
                    bind(paxTypeBreakDownInfo, pricingTableRow, form)
                }.also { paxInfoViews.add(it) }, 0)
            }
        }
    }

    override fun bindTotalFare(totalFare: String) {
        binding.totalFare.apply {
            text = totalFare
        }
    }

    // expand and collapse both just toggle the accordion, so the shown state is right only if the
    // calls alternate in step with the actual open state. Only the chevron animation differs
    // between them.
    override fun expand() {
        binding.faresAccordionContainer.toggle()
        binding.chevron.startAnimation(openAnimation)
    }

    override fun collapse() {
        binding.faresAccordionContainer.toggle()
        binding.chevron.startAnimation(closeAnimation)
    }
}
