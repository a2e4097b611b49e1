package garnofen.core.ui.views.atomic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import garnofen.core.base.GarnofenActivity
import javax.inject.Inject

class Button : AppCompatButton {
    @Inject
    lateinit var utility: Utility

    private var attrs: AttributeSet? = null

    constructor(context: Context) : super(context) {
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrs = attrs
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        inject(context)
    }

    /**
     * Skipped in the layout editor, where no activity component exists. Otherwise the context must
     * be a GarnofenActivity or the cast throws.
     */
    private fun inject(context: Context) {
        if (!isInEditMode) {
            utility = Utility((context as GarnofenActivity).appComponent.languages())

            utility.init(this, attrs)
        }
    }
}
