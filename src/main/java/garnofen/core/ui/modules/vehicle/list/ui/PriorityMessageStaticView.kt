/*
 * A fixed banner view that takes its parent's full width, wraps its height and inflates one static
 * layout into itself.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import garnofen.core.R

class PriorityMessageStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Set in init, so the banner is full width and content height without extra setup by the
        // caller.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        View.inflate(context, R.layout.ct_priority_message_view, this)
    }
}
