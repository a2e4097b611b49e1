/*
 * Shows one passenger row with the adult name, an optional infant name and one styled line per
 * special-assistance code, and gives the row a single spoken summary as its content description.
 * setPassengerDetails does all of this, using the binding that init inflates. Calling it again on
 * the same view appends the SSR lines a second time, because nothing clears them.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.passengers

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.PassengerNameViewBinding
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class PassengerNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: PassengerNameViewBinding
    private fun setContentDescriptionSummary(
        runningTotal: String, paxName: String, infantName: String,
        ssrList: String
    ) {
        // The separators are always present. For example, runningTotal "T", paxName "Ann", an
        // empty infant part and no SSRs give "T. Ann , ".
        val s = String.format("%s. %s %s, %s", runningTotal, paxName, infantName, ssrList)
        contentDescription = s
    }

    private fun addSsrViews(ssrAdded: List<SsrCode>) {
        for (ssr in ssrAdded) {
            // Wrapping the context in ContextThemeWrapper applies PassengerSsrTextItineraryStyle
            // to each new view, so every SSR line gets that style.
            val view = CustomTextView(
                ContextThemeWrapper(
                    context,
                    R.style.PassengerSsrTextItineraryStyle
                )
            )
            view.text = context.getString(ssr.textResId)
            // Only top padding is set, so the SSR lines stack with a small gap above each one.
            view.setPadding(0, resources.getDimensionPixelSize(R.dimen.spacing_small), 0, 0)
            view.loadTypeface(context.getString(R.string.ejLight))
            binding.specialRequests.addView(view)
        }
    }

    fun setPassengerDetails(
        paxName: String,
        infantName: String?,
        ssrAdded: List<SsrCode>,
        currentPosition: String,
        fromTotalOf: String
    ) {
        binding.passengerName.text = paxName
        // The infant view is only ever shown here, never hidden. A null infant leaves it at the
        // visibility set in the layout.
        if (infantName != null) {
            ViewUtils.show(binding.infantPassengerName)
            binding.infantPassengerName.text = infantName
        }
        addSsrViews(ssrAdded)
        val runningTotal = context.getString(
            R.string.accessibility_ssr_runningtotal, currentPosition,
            fromTotalOf
        )
        // With no infant, this part is the empty string and the summary keeps only its separator.
        val infantAccessibilityDescription = if (infantName != null) context.getString(
            R.string.accessibility_ssr_pasengers_and
        ) + " " + infantName else ""
        // The spoken list keeps the order of ssrAdded. An empty list gives "".
        val ssrListAccessibilityDescription = ssrAdded
            .map { context.getString(it.textResId) }
            .joinToString(", ")
        setContentDescriptionSummary(
            runningTotal,
            paxName,
            infantAccessibilityDescription,
            ssrListAccessibilityDescription
        )
    }

    init {
        // Inflating with attachToParent true makes the layout's views children of this
        // LinearLayout.
        binding = PassengerNameViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
