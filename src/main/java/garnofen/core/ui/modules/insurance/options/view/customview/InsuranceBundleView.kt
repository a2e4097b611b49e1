/*
 * A FrameLayout that inflates the insurance bundle layout into itself on creation; the binding is
 * not kept, so the code here sets none of the layout's children.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtInsuranceBundleViewBinding

/**
 * What an insurance bundle covers: excess, deposit and each protection.
 */
class InsuranceBundleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        CtInsuranceBundleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
