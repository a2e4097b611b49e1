/*
 * A FrameLayout that inflates the insurance links layout into itself; with attachToRoot set to
 * true, the layout becomes this view's child and the binding is discarded.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtInsuranceLinksViewBinding

/**
 * An insurance option's two links between borders.
 */
class InsuranceLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        CtInsuranceLinksViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
