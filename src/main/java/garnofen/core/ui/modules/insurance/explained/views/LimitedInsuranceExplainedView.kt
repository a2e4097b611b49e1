/*
 * Fills its own FrameLayout with the limited-cover layout and acts as an InsuranceExplainedView.
 * The close button and the toolbar navigation button call back into listeners that the caller
 * supplies, and showInsuranceInfo does nothing. updateExcessAmount writes the formatted excess
 * into the terms text.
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
import garnofen.core.databinding.CtInsuranceExplainedLimitedBinding
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.Languages

class LimitedInsuranceExplainedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InsuranceExplainedView, FrameLayout(context, attrs, defStyle) {
    private val binding: CtInsuranceExplainedLimitedBinding
    var languages: Languages? = null

    override fun showInsuranceInfo(insurance: Insurance) {
    }

    override fun onCloseClick(listener: () -> Unit) {
        binding.closeButton.setOnClickListener { listener() }
    }

    override fun onToolbarClick(listener: () -> Unit) {
        ToolbarExt.navButton(binding.toolbar, R.drawable.ct_close_black_24dp) { listener() }
    }

    override fun setUserVisibilityHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            // rootView is the top of the window's view tree, so this hides the whole window from
            // accessibility services, not just this view.
            this.rootView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            this.rootView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * languages must be set before this call, or the terms text becomes an empty string.
     */
    fun updateExcessAmount(excessAmount: Double?, excessCurrencyCode: String?) {
        val formattedAmount = UnitsConverter.doubleToMoney(excessAmount, excessCurrencyCode, false)
        binding.limitedTerms1Tv.text = languages?.get(R.string.LimitedCover_Info, formattedAmount) ?: ""
    }

    override val view: View
        get() = this

    init {
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout,
        // and binding is ready before any listener is set.
        binding = CtInsuranceExplainedLimitedBinding.inflate(LayoutInflater.from(context), this, true)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
