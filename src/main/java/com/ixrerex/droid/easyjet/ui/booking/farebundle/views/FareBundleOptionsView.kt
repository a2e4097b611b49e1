/*
 * Fills a card for one fare bundle option and reports taps on its select button.
 * bindFareBundleOptions sets the title, button text and price. It then either marks the standard
 * bundle as already selected or shows a priced select button that passes the same
 * FareBundleOptions to the caller's callback. Finally it appends one FareBundleBenefitsView per
 * benefit, giving the last one full width and a bottom margin.
 */
package com.ixrerex.droid.easyjet.ui.booking.farebundle.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FareBundleOptionsViewBinding
import ok.getFormattedString
import ok.getString
import ok.toAVM
import ok.updateMarginValues
import te.BundleType
import ue.FareBundleOptions

class FareBundleOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private var _binding: FareBundleOptionsViewBinding? = null
    val binding get() = _binding!!

    init {
        _binding = FareBundleOptionsViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Forwards the bound options to the callback; the clicked view is not used.
     */
    private fun FareBundleOptionsView.onFareClick(
        onClickFares: (FareBundleOptions) -> Unit,
        fareBundleOptions: FareBundleOptions,
        view: View?
    ) {
        onClickFares(fareBundleOptions)
    }

    /**
     * Replaces the view's layout params with full-width, wrap-content LinearLayout params plus a
     * spacing_large bottom margin.
     */
    private fun applyFullWidthParams(view: View) {
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            updateMarginValues(bottom = resources.getDimensionPixelSize(R.dimen.spacing_large))
        }
    }

    fun bindFareBundleOptions(
        fareBundleOptions: FareBundleOptions,
        onClickFares: (FareBundleOptions) -> Unit
    ) {
        binding.apply {
            fareOptionsViewTitle.text = getString(fareBundleOptions.bundle.name)

            var price = fareBundleOptions.price
            val currency = fareBundleOptions.currency
            // The price and the toAVM result are joined with no separator, and this string is
            // inserted into the per-person price format.
            val pricePerPerson = "$price${currency.toAVM()}"

            selectFareOptions.text = getString(fareBundleOptions.bundle.buttonText)
            // The standard bundle is shown as the current choice: a highlighted stroke, a
            // lowercase selected label and no select button.
            if (fareBundleOptions.bundle.type.equals(BundleType.STANDARD.value)) {
                fareOptionsViewPrice.text = getFormattedString(R.string.fareoptions_priceperperson, pricePerPerson)
                selectFareOptions.isVisible = false
                binding.apply {
                    cardFareOptions.strokeWidth = 4
                    cardFareOptions.strokeColor = ContextCompat.getColor(context, R.color.primary)
                    fareStandardSelected.isVisible = true
                    fareStandardSelected.text = getString(R.string.fareoptions_selected).lowercase()
                }

            } else {
                // Other bundles show the price as an extra cost, with + in front and * after it.
                fareOptionsViewPrice.text =
                    "+${getFormattedString(R.string.fareoptions_priceperperson, pricePerPerson)}*"
                selectFareOptions.isVisible = true
                selectFareOptions.contentDescription = getString(fareBundleOptions.bundle.accessibilityButtonLabel)
                selectFareOptions.setOnClickListener { view -> onFareClick(onClickFares, fareBundleOptions, view) }
                binding.fareStandardSelected.isVisible = false
            }

            // Views are appended to fareOptionsBenefitsList without clearing it, so each call adds
            // the full set again. With three benefits, only index 2 gets the full-width params.
            fareBundleOptions.bundle.benefits.forEachIndexed { index, benefits ->
                val benefit = FareBundleBenefitsView(context).apply {
                    setBenefit(benefits)
                    elevation = 0F
                    if (index == fareBundleOptions.bundle.benefits.size - 1) {
                        applyFullWidthParams(this) //margin as last item
                    }
                }
                fareOptionsBenefitsList.addView(benefit)
            }
        }
    }
}
