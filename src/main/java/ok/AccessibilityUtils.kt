package ok

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * The screens' accessibility set-up.
 */
object AccessibilityUtils {

    /** Makes the screen's content one that screen readers read: its window's views are important for accessibility. */
    fun configure(activity: Activity) {
        activity.window.decorView.setupAccessibility()
    }

    fun setupAccessibility(activity: Activity) = configure(activity)

    /** Screen readers no longer announce the view's click action (the view still reacts to taps). */
    fun disableAccessibilityAction(view: View) {
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
                info.isClickable = false
            }
        }
    }

    /** What screen readers say for the view. */
    fun setAccessibilityDescription(view: View, description: String) {
        view.contentDescription = description
    }
}

/** Makes the view one that screen readers stop on and read (its content description, once set). */
fun View.setupAccessibility() {
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
}
