package nl

import android.content.Context
import android.util.TypedValue

/**
 * Colours of the current theme by attribute.
 */
object ThemeUtils {
    /**
     * The colour the theme gives attr, or else the one it gives fallbackAttr (0 when neither is
     * set).
     */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int, fallbackAttr: Int): Int {
        val value = TypedValue()
        if (context.theme.resolveAttribute(attr, value, true) || context.theme.resolveAttribute(fallbackAttr, value, true)) {
            return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        }
        return 0
    }
}
