package nl

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper

/**
 * Themes a context from a theme attribute: the style the current theme gives the attribute wraps
 * the context; a theme that does not set it leaves the context as it is.
 */
object ThemeHelper {
    @JvmStatic
    fun wrapContextForThemeAttr(context: Context, themeAttr: Int): Context {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(themeAttr, value, true) || value.resourceId == 0) {
            return context
        }
        return ContextThemeWrapper(context, value.resourceId)
    }
}
