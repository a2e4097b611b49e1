/*
 * Wraps the sheet's three buttons; each is exposed as a method that takes the action to run on
 * tap.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtInsuranceBottomSheetBinding

/**
 * The Italian insurance confirmation sheet (ct_insurance_bottom_sheet): accept, cancel, and the
 * insurance's terms; ItalianConfirmationPresenter gives each button its action.
 */
class ItalianConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtInsuranceBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setOnClickListener replaces any earlier listener, so calling one of these methods again
     * swaps the button's action rather than adding a second one.
     */
    fun onAcceptClick(action: () -> Unit) = binding.acceptButton.setOnClickListener { action() }

    fun onRejectClick(action: () -> Unit) = binding.cancelButton.setOnClickListener { action() }

    fun onTermsAndConditionsClick(action: () -> Unit) =
        binding.termsAndConditionsButton.setOnClickListener { action() }
}
