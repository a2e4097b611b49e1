/*
 * Localizes widgets when they are built. Each init overload reads one android-namespace
 * attribute's resource id, looks it up in Languages, and sets the widget's text or hint when a
 * string comes back. Button, CheckBox and HTMLTextView get the string parsed as HTML; the others
 * take it as plain text.
 */
package garnofen.core.ui.views.atomic

import android.os.Build
import android.text.Html
import android.util.AttributeSet
import garnofen.core.utils.Languages

class Utility(private val languages: Languages) {
    companion object {
        /**
         * This is Android's own namespace, so the standard android:text and android:hint
         * attributes are read rather than custom ones.
         */
        private const val XMLNS = "http://schemas.android.com/apk/res/android"
    }
    fun init(aSwitch: Switch, attrs: AttributeSet) {
        // getAttributeResourceValue yields the referenced resource id, or -1 when the attribute is
        // absent or holds a literal instead of a @string reference.
        val text = attrs.getAttributeResourceValue(XMLNS, "text", -1)
        if (text == -1) return

        languages[text]?.let {
            aSwitch.text = it
        }
    }

    fun init(editText: EditText, attrs: AttributeSet) {
        val hint = attrs.getAttributeResourceValue(XMLNS, "hint", -1)
        if (hint == -1) return

        languages[hint]?.let {
            editText.hint = it
        }
    }

    fun init(textView: TextView, attrs: AttributeSet) {
        val text = attrs.getAttributeResourceValue(XMLNS, "text", -1)
        if (text == -1) return

        languages[text]?.let {
            textView.text = it
        }
    }

    fun init(textView: HTMLTextView, attrs: AttributeSet) {
        val keyId = attrs.getAttributeResourceValue(XMLNS, "text", -1)
        val htmlAsString = languages[keyId]
        htmlAsString?.let {
            // FROM_HTML_MODE_LEGACY exists from API 24 (N); older devices fall back to the
            // deprecated one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(htmlAsString)
            }
        }
    }

    fun init(button: Button, attrs: AttributeSet?) {

        // attrs is nullable because Button's one-argument constructor passes none; in that case
        // any text set in code stays.
        attrs ?: return

        val text = attrs.getAttributeResourceValue(XMLNS, "text", -1)
        if (text == -1) return

        languages[text]?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                button.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                button.text = Html.fromHtml(it)
            }
        }
    }

    fun init(checkBox: CheckBox, attrs: AttributeSet?) {

        attrs ?: return

        val text = attrs.getAttributeResourceValue(XMLNS, "text", -1)
        if (text == -1) return

        languages[text]?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                checkBox.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                checkBox.text = Html.fromHtml(it)
            }
        }
    }
}
