/*
 * Material edit text that applies a typeface named in the layout and keeps an arbitrary value
 * object beside its text. The stored value changes only through setValue or setValueAndText.
 * Typing updates the text, which getString reads, but never the value.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.ixrerex.droid.easyjet.R
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * A [TextInputEditText] that loads a custom typeface when specified in the layout.
 */
class CustomTextInputEditText : TextInputEditText {

    private var value: Any? = null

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
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlightTrackerTextView)
        // Index 0 of FlightTrackerTextView is read as the typeface name; an absent attribute gives
        // null.
        val typeFaceName = ta.getString(0)

        // Without a name the inherited typeface is kept, and loadTypeface swallows any load
        // failure.
        typeFaceName?.let {
            loadTypeface(typeFaceName)
        }
        ta.recycle()
    }

    private fun loadTypeface(typefaceName: String): Boolean {
        val typeface = try {
            TypefaceUtils.load(resources.assets, typefaceName)
        } catch (t: Exception) {
            return false
        }
        setTypeface(typeface)
        return true
    }

    fun setValueAndText(value: Any, text: String) {
        this.value = value
        setText(text)
    }

    fun getString(): String {
        return text.toString()
    }

    fun getValue(): Any? {
        return this.value
    }

    fun setPasswordInputType(type: PasswordInputType) {
        // Changing inputType can swap the typeface (password variations switch to monospace), so
        // the current one is put back afterwards.
        val currentTypeFace = typeface
        inputType = type.inputType
        typeface = currentTypeFace
        contentDescription = "\u00a0"
    }

    fun setValue(value: Any) {
        this.value = value
        setText(value.toString())
    }
}
