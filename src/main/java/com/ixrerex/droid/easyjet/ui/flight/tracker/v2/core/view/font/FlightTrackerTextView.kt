/*
 * A text view that takes its typeface from an asset font path given in XML. Both constructors read
 * the FlightTrackerTextView styleable and, if a font name is present, pass it to setFontFromAsset.
 * Code can also call setFontFromAsset later to change the font.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.core.view.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.R

class FlightTrackerTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyStyledFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) { applyStyledFont(context, attrs) }

    private fun applyStyledFont(ctx: Context, attrs: AttributeSet) {
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.FlightTrackerTextView)
        // Index 0 is the first attribute declared in the FlightTrackerTextView styleable. If that
        // attribute is missing, the result is null and the default typeface stays.
        val fontName = typedArray.getString(0)
        if (fontName != null) {
            setFontFromAsset(ctx, fontName)
        }
        typedArray.recycle()
    }

    /**
     * If the asset cannot be loaded, logs the exception and returns false, leaving the current
     * typeface in place. Otherwise applies the typeface and returns true.
     */
    fun setFontFromAsset(ctx: Context, asset: String): Boolean {
        val typeface: Typeface
        try {
            typeface = Typeface.createFromAsset(ctx.resources.assets, asset)
        } catch (e: Exception) {
            Logger.logException(e)
            return false
        }
        setTypeface(typeface)
        return true
    }
}
