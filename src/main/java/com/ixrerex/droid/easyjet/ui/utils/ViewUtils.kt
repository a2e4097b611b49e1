package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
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
    fun getString(view: View, @StringRes resId: Int): String = view.context.getString(resId)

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

    /**
     * A carousel of cards: the screen reader moves from card to card rather than announcing the
     * list itself.
     */
    @JvmStatic
    fun setupRecyclerAccessibility(recyclerView: RecyclerView) {
        recyclerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /** Gives the view the screen reader's focus (the card under the snap). */
    @JvmStatic
    fun markAccessible(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /** Takes the screen reader's focus off the view (a card beside the one under the snap). */
    @JvmStatic
    fun focusAccessible(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
    }

    /** The adapter position of the view the snap helper snaps to; -1 when there is none. */
    @JvmStatic
    fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int =
        snapHelper.findSnapView(recyclerView.layoutManager)?.let { recyclerView.getChildAdapterPosition(it) }
            ?: RecyclerView.NO_POSITION

    /** Whether the search field is on screen (the search is open). */
    @JvmStatic
    fun isSearchActive(searchView: View): Boolean = searchView.isShown
}
