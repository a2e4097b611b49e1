package garnofen.core.ui.modules.supplierbenefits

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands each edit of the benefit code field on to the screen's view model, which validates it.
 */
class BenefitCodeWatcher(private val fragment: SupplierBenefitsAddDiscountFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onBenefitCodeChange(s?.toString().orEmpty())
    }
}
