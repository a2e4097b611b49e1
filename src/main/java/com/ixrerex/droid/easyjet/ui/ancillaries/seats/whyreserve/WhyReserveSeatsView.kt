/*
 * Renders a card explaining seat-reservation benefits. bind creates the presenter, which calls
 * back into this view to choose the flexi or standard sections, and bind then sets the fixed
 * header texts. With flexi, the standard section is hidden and four bullets appear. Otherwise, one
 * standard bullet and three benefit bullets appear under the extra-legroom title.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.whyreserve

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.widget.BulletPointView
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import kotlinx.android.synthetic.main.why_reserve_seats_view.view.*

class WhyReserveSeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), WhyReserveSeatsContract.View {

    // Lazy, so the strings are read on first use, after the view exists; both the flexi and
    // non-flexi paths reuse these three entries.
    private val ejPlusBenefits: List<String> by lazy {
        listOf(
            getString(R.string.seatSelection_ejPlus_benefits1),
            getString(R.string.seatSelection_ejPlus_benefits2),
            getString(R.string.seatSelection_ejPlus_benefits3)
        )
    }

    init {
        // Inflates the layout into this card so the synthetic view references below resolve.
        inflate(context, R.layout.why_reserve_seats_view, this)
    }

    override fun bind(isFlexi: Boolean) {
        // Constructing the presenter does the work; its callbacks run before the header texts
        // below are set.
        WhyReserveSeatsPresenter(this, isFlexi)

        mainTitle.text = getString(R.string.seatSelection_reserve_text_header)
        flexiLabel.text = getString(R.string.seatSelection_flexi_benefits_header)
        subtitle.text = getString(R.string.seatSelection_seat_options)
        standartSeatsTitle.text = getString(R.string.seatSelection_standard)
    }

    // Used on the flexi path only, so the standard seat section stays out of view.
    override fun hideStandardSeatInfo() {
        standartSeatsTitle.hide()
        standartSeatsBenefitsContainer.hide()
    }

    @SuppressLint("SetTextI18n")
    override fun showFlexiBenefits() {
        // Adds the extra message body as a fourth bullet after the three shared benefits.
        showBenefits(ejPlusBenefits + getString(R.string.seatSelection_ejPlus_messageContentBody), benefitsContainer)
    }

    // Fills the standard section with one bullet before making it visible.
    override fun showStandardSeatInfo() {
        showBenefits(listOf(getString(R.string.seatSelection_standard_benefits1)), standartSeatsBenefitsContainer)
        standartSeatsBenefitsContainer.show()
        standartSeatsTitle.show()
    }

    override fun showFlexiLabel() {
        flexiLabel.show()
    }

    override fun showExtraLegRoomLabel() {
        // Only the non-flexi path sets and shows this title.
        benefitsTitle.text = getString(R.string.seatSelection_extra_upfront)
        benefitsTitle.show()
    }

    override fun showNonFlexiBenefits() {
        showBenefits(ejPlusBenefits, benefitsContainer)
    }

    // Appends a new BulletPointView per string and never removes existing children, so a second
    // bind call adds more rows.
    private fun showBenefits(benefitsToShow: List<String>, containerToShowIn: LinearLayout) {
        for (benefit in benefitsToShow) {
            val view = BulletPointView(context)
            view.text = benefit
            containerToShowIn.addView(view)
        }
    }

}
