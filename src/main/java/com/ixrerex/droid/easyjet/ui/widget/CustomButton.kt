/*
 * A button that loads its typeface from an asset named by a font attribute and fades itself when
 * disabled.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.ixrerex.droid.easyjet.R
import io.github.inflationx.calligraphy3.TypefaceUtils
import com.ixrerex.droid.easyjet.util.Logger

/**
 * Requires a non-null AttributeSet, so it is built from XML; the borderless button style is the
 * default style attribute.
 */
class CustomButton(context: Context, attrs: AttributeSet) :
    AppCompatButton(context, attrs, R.attr.borderlessButtonStyle) {

    init {
        readCustomFont(context, attrs)
    }

    private fun readCustomFont(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomButton)
        // With no font attribute, the ejBook string resource names the asset.
        setCustomFont(typedArray.getString(R.styleable.CustomButton_font) ?: context.getString(R.string.ejBook))
        typedArray.recycle()
    }

    private fun setCustomFont(assetFile: String) {
        try {
            typeface = TypefaceUtils.load(resources.assets, assetFile)
        } catch (e: Exception) {
            // If the asset cannot be loaded, the failure is logged and the button keeps its
            // current typeface.
            Logger.logException(e)
        }
    }

    //Greys colored button when disabled
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val alpha = if (enabled) 1.0f else 0.6f
        this.alpha = alpha
    }
}
