package ok

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import io.github.inflationx.calligraphy3.TypefaceUtils
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/** The field's text, null when it has no edit text. */
fun TextInputLayout.textOf(): String? = editText?.text?.toString()

/** The text with its ends trimmed and every run of blanks made one space. */
fun String.sanitize(): String = trim().replace(Regex("\\s+"), " ")

/** A passenger's name as shown: each word capitalised, the rest lower case. */
fun String.toDisplayName(): String =
    sanitize().split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

/** Keeps the system's autofill from offering saved values for this field. */
fun disableAutofill(editText: EditText) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    }
}

/** Screen readers move to this view and read the given description for it. */
fun View.setAccessibilityFocus(@StringRes description: Int) {
    contentDescription = context.getString(description)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/** Gives each tab's label the font at the given asset path. */
fun TabLayout.setTabFont(fontPath: String) {
    val typeface = TypefaceUtils.load(context.assets, fontPath)
    for (i in 0 until tabCount) {
        val tabView = (getChildAt(0) as ViewGroup).getChildAt(i) as ViewGroup
        for (j in 0 until tabView.childCount) (tabView.getChildAt(j) as? TextView)?.typeface = typeface
    }
}
