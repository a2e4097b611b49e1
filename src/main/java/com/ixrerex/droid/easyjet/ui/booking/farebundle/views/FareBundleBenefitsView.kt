/*
 * Renders a single fare benefit as a card with a label and an icon, both taken from the
 * BenefitCodes passed to setBenefit.
 */
package com.ixrerex.droid.easyjet.ui.booking.farebundle.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.data.model.benefits.BenefitCodes
import com.ixrerex.droid.easyjet.databinding.FareBundleBenefitsViewBinding
import ok.getString

class FareBundleBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private var _binding: FareBundleBenefitsViewBinding? = null
    val binding get() = _binding!!

    init {
        _binding = FareBundleBenefitsViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setBenefit(benefits: BenefitCodes) {
        // A null string or icon resource leaves that part of the card unchanged rather than
        // clearing it.
        benefits.stringIntResource?.let { binding.benefitName.text = getString(it) }
        benefits.iconIntResource?.let { binding.iconBenefit.setImageResource(it) }
    }
}
