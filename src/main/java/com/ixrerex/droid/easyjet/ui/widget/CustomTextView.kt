/*
 * Text view whose every constructor tries to apply a Calligraphy typeface: the layout's name when
 * one is given, otherwise the ejBook string resource, which the attribute-less constructor also
 * uses.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixrerex.droid.easyjet.R
import io.github.inflationx.calligraphy3.TypefaceUtils

class CustomTextView : AppCompatTextView {

    constructor(
        context: Context
    ) : super(context) {
        loadTypeface(context.getString(R.string.ejBook))
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        // Index 0 of FlightTrackerTextView is read as the typeface name.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlightTrackerTextView)
        val typeFaceName = ta.getString(0)
        loadTypeface(typeFaceName ?: context.getString(R.string.ejBook))
        ta.recycle()
    }

    /**
     * Public so callers can switch fonts later; it returns false and leaves the current typeface
     * when loading throws, and true once the typeface is applied.
     */
    fun loadTypeface(typefaceName: String): Boolean {
        val typeface = try {
            TypefaceUtils.load(resources.assets, typefaceName)
        } catch (t: Exception) {
            return false
        }
        setTypeface(typeface)
        return true
    }
}
