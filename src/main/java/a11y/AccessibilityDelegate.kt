package a11y

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Has a screen reader read a field as its label followed by the given spoken text (e.g. a phone number
 * spelled out digit by digit), and names the action [actionId] after the label.
 */
class AccessibilityDelegate(
    @StringRes private val label: Int,
    private val actionId: Int,
    private val spokenText: String
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val labelText = host.context.getString(label)
        info.contentDescription = "$labelText, $spokenText"
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, labelText))
    }
}
