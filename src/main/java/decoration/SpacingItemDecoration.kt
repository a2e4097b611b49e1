package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items: startSpacing before the first item, itemSpacing between two items and
 * endSpacing after the last, along the list's direction (left to right when isHorizontal, else
 * top to bottom).
 */
class SpacingItemDecoration(
    private val startSpacing: Int,
    private val itemSpacing: Int,
    private val endSpacing: Int,
    private val isHorizontal: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) startSpacing else itemSpacing
        val after = if (position == state.itemCount - 1) endSpacing else 0
        if (isHorizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }
}
