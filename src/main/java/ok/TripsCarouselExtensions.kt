package ok

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

// The trips cards' carousel: the card the snap helper rests on, and screen-reader focus moving with it.

/** The carousel's cards keep their size whatever they hold. */
fun RecyclerView.configureRecyclerView() {
    setHasFixedSize(true)
}

/** The adapter position of the card the snap helper rests on, RecyclerView.NO_POSITION without one. */
fun findSnapPosition(pagerSnapHelper: PagerSnapHelper, recyclerView: RecyclerView): Int {
    val snapView = pagerSnapHelper.findSnapView(recyclerView.layoutManager) ?: return RecyclerView.NO_POSITION
    return recyclerView.getChildAdapterPosition(snapView)
}

/** Some part of the view is on the screen. */
fun View.isVisibleOnScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())

fun View.requestAccessibilityFocus() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

fun View.clearAccessibilityFocus() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
}
