/*
 * Premium-cover explanation view that fills its own FrameLayout and forwards close, IPID,
 * terms-and-conditions and toolbar clicks to listeners that the caller supplies. Each text setter
 * builds its text through the optional languages lookup and falls back to an empty string while
 * languages is unset. showInsuranceInfo also shows or hides the IPID link depending on whether an
 * IPID URL is present.
 */
package garnofen.core.ui.modules.insurance.explained.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Insurance
import garnofen.core.databinding.CtInsuranceAxaExplainedBinding
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.Languages

open class PremiumInsuranceExplainedViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PremiumInsuranceExplainedView,
    FrameLayout(context, attrs, defStyle) {
    /**
     * This is inflated in the property initialiser, so it exists before the init block and any
     * override runs.
     */
    val binding: CtInsuranceAxaExplainedBinding =
        CtInsuranceAxaExplainedBinding.inflate(LayoutInflater.from(context), this, true)
    var languages: Languages? = null

    override fun onCloseClick(listener: () -> Unit) {
        binding.closeButton.setOnClickListener { listener() }
    }

    override fun onIpidClick(listener: () -> Unit) {
        binding.ipidLink.setOnClickListener { listener() }
    }

    override fun onTermsAndConditionsClick(listener: () -> Unit) {
        binding.termsAndConditionsLink.setOnClickListener { listener() }
    }

    override fun onToolbarClick(listener: () -> Unit) {
        ToolbarExt.navButton(binding.toolbar, R.drawable.ct_close_black_24dp) { listener() }
    }

    override val view: View
        get() = this

    override fun setUserVisibilityHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            this.rootView.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            this.rootView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    override fun showBenefitsText() {
        // Each tag falls back to an empty string, so the format string is still filled when
        // languages is null.
        val tag1 = languages?.get(R.string.Premium_Tyres_Benefit) ?: ""
        val tag2 = languages?.get(R.string.Premium_Key_Benefit) ?: ""
        binding.benefitsText.setText(
            getContext().getString(
                R.string.insurance_benefits_format,
                tag1,
                tag2
            )
        )
    }

    override fun showEmailText() {
        // AddPremium is read from the app's own resources and then passed into the localised
        // sentence from languages.
        val addPremiumString = getContext().getString(R.string.AddPremium)
        binding.emailText.setText(
            languages?.get(R.string.InsuranceExplained_TextUpdate2, addPremiumString) ?: ""
        )
    }

    override fun showInsuranceInfo(insurance: Insurance) {
        binding.liabilityText.setText(
            languages?.get(R.string.InsuranceExplained_TextUpdate, insurance.getInsurancePriceString())
                ?: ""
        )

        // With no IPID URL, both the link and the liability text are hidden. Otherwise only the
        // link is set to visible, and the liability text keeps whatever visibility it already had.
        if (insurance.getUrlIPID().isNullOrEmpty()) {
            binding.ipidLink.visibility = GONE
            binding.liabilityText.visibility = GONE
        } else {
            binding.ipidLink.visibility = VISIBLE
        }
    }

    override fun updateLimitedExcessAmount(excessAmount: Double?, excessCurrencyCode: String?) {
        // This calls doubleToMoney with only two arguments, unlike the limited view, which also
        // passes false.
        val formattedAmount = UnitsConverter.doubleToMoney(excessAmount, excessCurrencyCode)
        binding.limitedCoverText.text = languages?.get(R.string.LimitedCover_Info, formattedAmount) ?: ""
    }

    init {
        // This marks the view as important for accessibility from the start; setUserVisibilityHint
        // can then toggle the whole window later.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
