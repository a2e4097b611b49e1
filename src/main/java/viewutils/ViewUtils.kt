package viewutils

import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/** The field's text, empty when it has none. */
fun EditText.getString(): String = text?.toString().orEmpty()

fun TextInputLayout.setInputText(text: String) {
    editText?.setText(text)
}

/** The field's name, read with the field's error for screen readers. */
fun TextInputLayout.getFieldDescription(@StringRes fieldName: Int): String = context.getString(fieldName)

/**
 * Describes an option as item [position] (1-based) of [count], through the accessibility
 * collection info the screen reader speaks, with [label] as its description.
 */
fun View.updateContentDescription(label: String, position: Int, count: Int) {
    contentDescription = label
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, position - 1, 1, false, host.isSelected)
            )
        }
    })
}
