/*
 * Compound view showing a label, a value text with a hint and an error line, all from the
 * ct_labeled_text_view layout. Each constructor calls inject, which injects Languages outside the
 * layout editor, inflates the layout and caches the three TextViews. Constructors given attributes
 * then call setupAttributes to apply the label, hint and hint colour. Callers afterwards set and
 * read the value and toggle the error line.
 */
package garnofen.core.ui.views.basic

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.Languages

import javax.inject.Inject

class LabeledTextView : LinearLayout {

    @Inject
    lateinit var languages: Languages

    /**
     * Assigned in inject, which every constructor runs first, so they are set before
     * setupAttributes or any public method uses them.
     */
    private lateinit var label: TextView
    private lateinit var value: TextView
    private lateinit var error: TextView

    constructor(context: Context) : super(context) {
        // No attributes are read here, so the hint colour is not forced to black and keeps the
        // layout's value.
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inject(context)
        setupAttributes(attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inject(context)
        setupAttributes(attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inject(context)
        setupAttributes(attrs)


    }

    private fun inject(context: Context) {
        if (!isInEditMode) {
            (context as GarnofenActivity).appComponent.inject(this)
        }
        val v = View.inflate(context, R.layout.ct_labeled_text_view, this)
        value = v.findViewById(R.id.labeled_text_view_value)
        label = v.findViewById(R.id.labeledViewLabel)
        error = v.findViewById(R.id.labeled_text_view_error)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LabeledTextView,
                0, 0)

        try {
            val labelString = a.getResourceId(R.styleable.LabeledTextView_labelText, 0)
            if (labelString != 0) {
                label.text = getString(labelString)
            }

            val hintString = a.getResourceId(R.styleable.LabeledTextView_hintText, 0)
            if (hintString != 0) {
                value.hint = getString(hintString)
            }

            // Applied even without the attribute, in which case the default Color.BLACK replaces
            // the layout's hint colour.
            val hintColor = a.getColor(R.styleable.LabeledTextView_hintTextColor, Color.BLACK)
            value.setHintTextColor(hintColor)

        } finally {
            a.recycle()
        }
    }

    fun getString(id: Int) : String {
        // In edit mode languages is never injected, so strings come from the context's resources
        // instead.
        return if (!isInEditMode) languages[id] else context.getString(id)
    }

    fun setValueText(valueText: String) {
        value.text = valueText
    }

    fun getValue(): String {
        return value.text as String
    }

    fun setErrorText(string: String?) {
        // Only null hides the error. An empty string makes it visible but blank, unlike
        // LabeledSpinner.setError, which hides on empty.
        if (string == null) {
            error.visibility = View.GONE
        } else {
            error.text = string
            error.visibility = View.VISIBLE
        }
    }
}
