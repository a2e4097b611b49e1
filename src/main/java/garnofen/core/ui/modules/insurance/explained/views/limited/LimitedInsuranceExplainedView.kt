/*
 * Shows the limited cover screen as a FrameLayout with its own inflated binding, close and toolbar
 * buttons that report close step 0, and a terms text filled from a localized template. It
 * implements only the base contract, so callers reach updateExcessAmount on this class directly.
 * The visibility hint toggles accessibility on the root view, as the dynamic screen does.
 */
package garnofen.core.ui.modules.insurance.explained.views.limited

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceExplainedLimitedBinding
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView
import garnofen.core.ui.views.util.navButton

class LimitedInsuranceExplainedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), InsuranceExplainedView {

    private val binding: CtInsuranceExplainedLimitedBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    init {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES // aria-hidden false
    }

    override val view: View
        get() = this

    override fun onCloseClick(listener: (closeStep: Int) -> Unit) {
        // Step 0 here differs from the dynamic screen's -1.
        binding.closeButton.setOnClickListener { listener(0) }
    }

    override fun onToolbarClick(listener: (closeStep: Int) -> Unit) {
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) { listener(0) }
    }

    override fun setUserVisibilityHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            rootView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS // aria-hidden true
        } else {
            rootView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES // aria-hidden false
        }
    }

    /**
     * Formats the amount and currency with UnitsConverter, passing false as the third argument,
     * then puts the result into the LimitedCover_Info template shown in limitedTerms1Tv.
     */
    fun updateExcessAmount(excessAmount: Double?, excessCurrencyCode: String?) {
        val amount = UnitsConverter.doubleToMoney(excessAmount, excessCurrencyCode, false)
        // The backslash stops Kotlin string templating, so the literal ${x} is replaced; if the
        // template lacks it, the text is shown unchanged.
        val text = context.getString(R.string.LimitedCover_Info).replace("\${x}", amount)
        binding.limitedTerms1Tv.text = text
    }
}
