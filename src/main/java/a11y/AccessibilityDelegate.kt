package a11y

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * Has a screen reader read a view as the given description, which also names the action [actionId]:
 * either a whole text, or a field's label followed by the spoken text (e.g. a phone number spelled out
 * digit by digit).
 */
class AccessibilityDelegate private constructor(
    private val description: (Context) -> String,
    private val actionId: Int
) : AccessibilityDelegateCompat() {

    constructor(description: String, actionId: Int) : this({ description }, actionId)

    constructor(@StringRes label: Int, actionId: Int, spokenText: String) :
        this({ context -> "${context.getString(label)}, $spokenText" }, actionId)

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val text = description(host.context)
        info.contentDescription = text
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, text))
    }

    /** Has a screen reader read a text field's content as [spokenText] when there is one. */
    class TextInputAccessibilityDelegate(
        layout: TextInputLayout,
        private val spokenText: String
    ) : TextInputLayout.AccessibilityDelegate(layout) {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (spokenText.isNotEmpty()) info.text = spokenText
        }
    }
}
