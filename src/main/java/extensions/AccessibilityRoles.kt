package extensions

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * The view is announced by screen readers as a button (its role), whatever view class it is.
 */
fun View.setButtonAccessibilityRole() {
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
        }
    }
}

/** Screen readers announce the view's click action with this label (e.g. "double tap to clear"). */
fun View.setAccessibilityActionLabel(@StringRes label: Int) {
    ViewCompat.replaceAccessibilityAction(this, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, context.getString(label), null)
}

/** Screen readers read out the view's content description at once (set it first). */
fun View.announceAccessibility() {
    announceForAccessibility(contentDescription)
}
