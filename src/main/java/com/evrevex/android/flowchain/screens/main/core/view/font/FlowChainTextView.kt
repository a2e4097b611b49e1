/*
 * A TextView that reads a font asset path from its textViewFont XML attribute and applies it as
 * the typeface during construction.
 */
package com.evrevex.android.flowchain.screens.main.core.view.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import com.evrevex.android.flowchain.R

class FlowChainTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {

    init {
        applyFont(context, attrs)
    }

    private fun applyFont(ctx: Context, attrs: AttributeSet) {
        val attributeArray = ctx.obtainStyledAttributes(attrs, R.styleable.FlowChainTextView)
        val fontAsset = attributeArray.getString(R.styleable.FlowChainTextView_textViewFont)
        typeface = Typeface.createFromAsset(ctx.assets, fontAsset)
        // The array is recycled only after the string has been read, and it must not be used
        // afterwards.
        attributeArray.recycle()
    }

}
