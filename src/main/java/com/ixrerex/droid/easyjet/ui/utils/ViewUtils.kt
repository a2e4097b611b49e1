package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * The screens' view helpers: visibility, enabled state, the soft keyboard, resources and fonts.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }

    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    @JvmStatic
    fun enable(view: View) {
        view.isEnabled = true
    }

    @JvmStatic
    fun disable(view: View) {
        view.isEnabled = false
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * Sets the font at fontPath (an asset path) on every text view inside the view, e.g. the
     * labels of a TabLayout's tabs.
     */
    @JvmStatic
    fun applyFont(view: View, fontPath: String) {
        when (view) {
            is TextView -> view.typeface = TypefaceUtils.load(view.context.assets, fontPath)
            is ViewGroup -> for (i in 0 until view.childCount) applyFont(view.getChildAt(i), fontPath)
        }
    }
}
