package garnofen.core.ui.helpers

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

/**
 * Tints the compound drawables (the icons beside the text) of a text view with a colour resource.
 */
object DrawableTint {

    fun apply(context: Context, textView: TextView, @ColorRes colorRes: Int) {
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }
}
