/*
 * Reads colours, resource ids, strings and enum values from Android themes and styles. Theme
 * lookups go through resolveAttribute with reference resolution turned on, so an attribute that
 * points at another resource yields the final value. Style lookups use obtainStyledAttributes and
 * recycle the TypedArray in a finally block, so it is released even when a read throws. All the
 * colour shortcuts lead into getAttributeColor(theme, attr), and getDotDrawable builds on it too.
 */
package garnofen.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import garnofen.core.R

/**
 * A utility object for retrieving data from the set theme via Kotlin.
 * Mainly used for retrieving colors.
 */
object ThemeUtil {

    fun isDarkMode(context: Context): Boolean {
        val nightModeFlags: Int =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only the night bits of uiMode count, so both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED give false.
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Get the color of the passed in attribute.
     * @param context: The context whose theme is used to resolve the attribute.
     */
    @ColorInt
    fun getAttributeColor(context: Context, attr: Int): Int {
        val theme = context.theme
        return getAttributeColor(theme, attr)
    }

    /**
     * Get the color of the passed in attribute.
     * @param theme: This will be a theme object, such as the one from view.context.theme
     */
    @ColorInt
    fun getAttributeColor(theme: Resources.Theme, attr: Int): Int {
        val outValue = TypedValue()
        theme.resolveAttribute(attr, outValue, true)
        // The Boolean returned by resolveAttribute is ignored. For an attribute the theme lacks,
        // the fresh TypedValue's data stays 0, which as a colour is transparent black.
        return outValue.data
    }

    /**
     * The selected carousel dot: the unselected dot's shape tinted with the theme colour of the
     * attribute.
     */
    fun getDotDrawable(context: Context, @AttrRes colorAttr: Int): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ct_carousel_dot_unselected)?.mutate()?.apply {
            // mutate() on the line above gives this drawable its own state, so the tint does not
            // spread to other users of the same drawable resource.
            setTint(getAttributeColor(context, colorAttr))
        }

    @ColorInt
    fun getPrimaryColor(context: Context): Int {
        return getAttributeColor(context, R.attr.colorPrimary)
    }

    @ColorInt
    fun getSecondaryActionColor(context: Context): Int {
        return getAttributeColor(context, R.attr.colorSecondaryVariant)
    }

    @ColorInt
    fun getTextLinkColor(context: Context): Int {
        return getAttributeColor(context, R.attr.ctTextLinkColor)
    }

    fun getDrawableResFromAttribute(theme: Resources.Theme, attrResId: Int): Int {
        val outValue = TypedValue()
        theme.resolveAttribute(attrResId, outValue, true)
        // resourceId is 0 when the attribute resolved to an inline value rather than a resource.
        return outValue.resourceId
    }

    fun getStringFromAttribute(theme: Resources.Theme, attrResId: Int): String? {
        val outValue = TypedValue()
        theme.resolveAttribute(attrResId, outValue, true)
        // This is null when the attribute is unresolved or holds a value that is not a string.
        return outValue.string?.toString()
    }

    @ColorInt
    fun getAttributeColorFromStyle(context: Context, styleResId: Int, valueResIds: IntArray, index: Int): Int? {
        val a = context.obtainStyledAttributes(styleResId, valueResIds)
        val color: Int
        try {
            color = a.getColor(index, 0)
        } finally {
            a.recycle()
        }

        // A colour of 0, from a missing value or from an explicit transparent black, is reported
        // as null, so callers cannot tell the two apart.
        return if (color == 0) null else color
    }

    fun getAttributeEnumValue(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, resId: IntArray, index: Int): Int {
        val a = context.obtainStyledAttributes(attrs, resId, defStyleAttr, 0)
        val value: Int
        try {
            // This gives 0 both for a missing value and for an explicit 0. defStyleAttr lets the
            // theme's default style supply the value.
            value =  when {
                a.hasValue(index) -> {
                    a.getInt(index, 0)
                }
                else -> 0
            }
        } finally {
            a.recycle()
        }

        return value
    }

    fun getAttributeEnumValueFromStyle(context: Context, styleResId: Int, resId: IntArray, index: Int): Int {
        val a = context.obtainStyledAttributes(styleResId, resId)
        val value: Int
        try {
            value =  when {
                a.hasValue(index) -> {
                    a.getInt(index, 0)
                }
                else -> 0
            }
        } finally {
            a.recycle()
        }

        return value
    }

    fun getAttributeResourceFromStyle(context: Context, styleResId: Int, valueResIds: IntArray, index: Int): Int {

        val a = context.obtainStyledAttributes(styleResId, valueResIds)
        val returnedId: Int

        try {
            // -1 marks an attribute that is missing or is not a resource reference.
            returnedId = a.getResourceId(index, -1)
        } finally {
            a.recycle()
        }

        return returnedId
    }

    fun getStyleFromAttribute(theme: Resources.Theme, attr: Int): Int {
        val outValue = TypedValue()
        theme.resolveAttribute(attr, outValue, true)

        // This uses the same lookup as getDrawableResFromAttribute; here resourceId is the
        // referenced style's id.
        return outValue.resourceId
    }
}
