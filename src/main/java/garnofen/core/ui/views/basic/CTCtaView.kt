/*
 * Wraps one inflated CTA button in a FrameLayout and exposes the button's label and click
 * handling. The first label is read from the ctaText styled attribute when the view is built.
 */
package garnofen.core.ui.views.basic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtCtaViewBinding

class CTCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtCtaViewBinding by viewBinding(CreateMethod.INFLATE, false)

    /**
     * Reads and writes go straight to the button, so the view keeps no copy of the label.
     */
    var text: CharSequence
        get() = binding.ctaBtn.text
        set(value) = text(value)

    /**
     * Adds [callback] invocation on CTA button click
     */
    fun onClick(callback: () -> Unit) = binding.ctaBtn.setOnClickListener { callback() }


    fun text(text: CharSequence) {
        binding.ctaBtn.setText(text)
    }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.CTCtaView, defStyleAttr, 0
        ).run {
            // The finally block recycles the TypedArray even if reading fails, and a missing
            // ctaText attribute sets an empty label.
            try {
                text(getString(R.styleable.CTCtaView_ctaText) ?: "")
            } finally {
                recycle()
            }
        }
    }
}
