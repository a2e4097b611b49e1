package a11y

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/** Has a screen reader read a text field's content as [spokenText] when there is one (e.g. a number spelled out). */
class TextInputAccessibilityDelegate(
    layout: TextInputLayout,
    private val spokenText: String
) : TextInputLayout.AccessibilityDelegate(layout) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (spokenText.isNotEmpty()) info.text = spokenText
    }
}
