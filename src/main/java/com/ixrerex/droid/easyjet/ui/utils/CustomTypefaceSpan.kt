/*
 * Span that draws and measures text with a given Typeface. It fakes bold or italic when the
 * paint's previous typeface had that style but the new one lacks it.
 */
package com.ixrerex.droid.easyjet.ui.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeFace(paint, typeface)
    }

    private fun applyTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps the style bits the old typeface had and tf lacks. For example, old BOLD with tf
        // NORMAL leaves BOLD, so fake bold is turned on.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
