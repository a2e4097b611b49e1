/*
 * A Button that reads a font asset path from its buttonFont XML attribute and applies it as the
 * typeface during construction.
 */
package com.evrevex.android.flowchain.screens.main.core.view.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button

import com.evrevex.android.flowchain.R

class FlowChainButton(context: Context, attrs: AttributeSet) : Button(context, attrs) {

    init {
        applyFont(context, attrs)
    }

    private fun applyFont(ctx: Context, attrs: AttributeSet) {
        val attributeArray = ctx.obtainStyledAttributes(attrs, R.styleable.FlowChainButton)
        val fontAsset = attributeArray.getString(R.styleable.FlowChainButton_buttonFont)
        typeface = Typeface.createFromAsset(ctx.assets, fontAsset)
        // The array is recycled only after the string has been read, and it must not be used
        // afterwards.
        attributeArray.recycle()
    }

}
