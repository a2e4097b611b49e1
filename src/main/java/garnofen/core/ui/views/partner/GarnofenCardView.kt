/*
 * A LinearLayout-based card that inflates its own binding layout and switches between a cover
 * container and a result container. The XML constructors read the boolean styleable attribute
 * added and pass it to setAdded, after filling the image and texts from fixed resources. Callers
 * can flip the state later through setAdded.
 */
package garnofen.core.ui.views.partner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod

import garnofen.core.R
import garnofen.core.databinding.CtPartnerSingleCarViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

class GarnofenCardView : LinearLayout {

    // Inflated into this view without being attached to the parent
    private val binding: CtPartnerSingleCarViewBinding by viewBinding(
        CtPartnerSingleCarViewBinding::class.java,
        CreateMethod.INFLATE,
        false
    )
    lateinit var mainView: View

    /**
     * This constructor skips setupAttributes, so the fixed image and texts are not set here and
     * setAdded is not applied until a caller invokes it.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        // Default style attribute and style resource are both 0, so values come only from the XML
        // attributes and the theme.
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.GarnofenCardView, 0, 0)
        try {
            binding.widgetImage.setImageResource(R.drawable.ct_static_card_default)
            binding.widgetTitle.setText(R.string.widget_title)
            binding.widgetSubTitle.setText(R.string.widget_text)
            binding.widgetAddedTitle.setText(R.string.widget_title_added)
            // When the added attribute is absent, it defaults to false, so the cover is shown and
            // the result is hidden.
            setAdded(arr.getBoolean(R.styleable.GarnofenCardView_added, false))
        } finally {
            // Recycling in finally releases the TypedArray even if a binding call throws.
            arr.recycle()
        }
    }

    /**
     * Exactly one container is visible at a time, and GONE also drops the hidden one from layout
     * measurement.
     */
    fun setAdded(carAdded: Boolean) {
        if (carAdded) {
            binding.widgetContainerCover.visibility = View.GONE
            binding.widgetContainerResult.visibility = View.VISIBLE
        } else {
            binding.widgetContainerCover.visibility = View.VISIBLE
            binding.widgetContainerResult.visibility = View.GONE
        }
    }

}
