/*
 * Switches a view binding's root between a rounded background and a flat surface-colored one, and
 * reads status bar and toolbar heights in pixels. applyOrRemoveRoundCorners can first set the
 * root's top margin through getMargin, then swaps the background. The height helpers return 0 when
 * the resource or theme attribute cannot be found.
 */
package garnofen.core.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import garnofen.core.R

fun ViewBinding.applyOrRemoveRoundCorners(
    removeCorners: Boolean,
    backgroundImage: Int,
    updateTopMargin: Boolean = true
) {
    val view = root
    if (updateTopMargin) {
        // Throws ClassCastException if the root's layout params are not margin params.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        val margin = getMargin(removeCorners, view.resources)
        lp.topMargin = margin

        // Assigning the params back makes the view request a new layout so the margin takes
        // effect.
        view.layoutParams = lp
    }
    if (removeCorners) {
        val backgroundColor = ContextCompat.getColor(view.context, R.color.ct_surface_color)
        view.setBackgroundColor(backgroundColor)
    } else {
        view.background = ContextCompat.getDrawable(view.context, backgroundImage)
    }
}

private fun getMargin(removeCorners: Boolean, resources: Resources): Int {
    // Removed corners mean no gap above the view; rounded ones keep the medium spacing.
    return if (removeCorners) 0 else
        resources.getDimensionPixelOffset(R.dimen.medium_spacing)
}

fun Context.statusBarHeight(): Int {
    // getIdentifier returns 0 for an unknown name.
    val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (statusBarHeightId > 0)
        resources.getDimensionPixelSize(statusBarHeightId)
    else
        0
}

fun Context.toolbarHeightOrZero(): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
        // Converts the packed dimension, such as 56dp, to pixels with the display density.
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else 0
}
