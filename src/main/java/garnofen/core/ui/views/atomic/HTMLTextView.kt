package garnofen.core.ui.views.atomic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import garnofen.core.base.GarnofenActivity

/**
 * A text view whose layout text, given as a string resource, is replaced by the SDK's translation of it, read as HTML (Utility).
 */
class HTMLTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Skipped in the layout editor, where no activity component exists. Otherwise the context must
     * be a GarnofenActivity or the cast throws.
     */
    private fun init(context: Context, attrs: AttributeSet) {
        if (!isInEditMode) {
            Utility((context as GarnofenActivity).appComponent.languages()).init(this, attrs)
        }
    }
}
