/*
 * Compound view pairing a label, a Spinner and an error line, all from the ct_labeled_spinner
 * layout. Every constructor first calls inject, which injects Languages outside the layout editor
 * and inflates the layout. The constructors that take attributes then apply labelText through
 * setupAttributes. Each public method finds its child view by id on every call rather than caching
 * it.
 */
package garnofen.core.ui.views.basic

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.Languages

import javax.inject.Inject

class LabeledSpinner : LinearLayout{

    @Inject
    lateinit var languages: Languages

    /**
     * Set by inject. View.inflate with this as root attaches the children and returns this layout,
     * so later findViewById calls search it.
     */
    private lateinit var view:View

    constructor(context: Context) : super(context) {
        inject(context)
    }

    private fun inject(context: Context) {
        // Skipped in the layout editor, where the context is not a GarnofenActivity. At runtime
        // any other context fails the cast.
        if (!isInEditMode) {
            (context as GarnofenActivity).appComponent.inject(this)
        }
        // Must run before setupAttributes, which reads the label through view.
        view = View.inflate(context, R.layout.ct_labeled_spinner, this)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LabeledSpinner,
                0, 0)

        try {
            // A result of 0 means the attribute is absent or not a resource reference, so a
            // literal string leaves the layout's label text unchanged.
            val labelString = a.getResourceId(R.styleable.LabeledSpinner_labelText, 0)
            if (labelString != 0) {
                view.findViewById<TextView>(R.id.labeledViewLabel).text = getString(labelString)
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if the label lookup throws.
            a.recycle()
        }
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

    fun setAdapter(adapter: SpinnerAdapter) {
        (view.findViewById<Spinner>(R.id.labelledSpinnerSpinner)).adapter = adapter
    }

    /**
     * Nullable overload: !! makes a null argument throw, and a plain non-null Int argument
     * resolves to the Int overload below instead.
     */
    fun setSelection(selection: Int?) {
        (view.findViewById<Spinner>(R.id.labelledSpinnerSpinner)).setSelection(selection!!)
    }

    fun setOnItemSelectedListener(onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        view.findViewById<Spinner>(R.id.labelledSpinnerSpinner).onItemSelectedListener = onItemSelectedListener
    }

    fun setLabel(text: String) {
        (view.findViewById<TextView>(R.id.labeledViewLabel)).text = text
    }

    val position: Int
        get() {
            // AdapterView reports INVALID_POSITION (-1) when nothing is selected, for example with
            // an empty adapter.
            return (view.findViewById<Spinner>(R.id.labelledSpinnerSpinner)).selectedItemPosition
        }

    val `value`: Any
        get() {
            return (view.findViewById<Spinner>(R.id.labelledSpinnerSpinner)).selectedItem
        }

    fun getString(id : Int) : String {
        // languages is only injected outside edit mode, so the editor preview reads the id
        // straight from context resources.
        return if (!isInEditMode) languages.get(id) else context.getString(id)}

    fun setError(s: String) {
        // An empty string hides the error with GONE so the line takes no space, and any other text
        // is shown.
        if (TextUtils.isEmpty(s)) {
            (view.findViewById<TextView>(R.id.labelledSpinnerError)).visibility = View.GONE
        } else {
            val errorView = (view.findViewById<TextView>(R.id.labelledSpinnerError))
            errorView.text = s
            errorView.visibility = View.VISIBLE
        }
    }

    fun setSelection(position : Int){
        (view.findViewById<Spinner>(R.id.labelledSpinnerSpinner)).setSelection(position)
    }

}
