/*
 * Reads a TextView's first link and sets or clears its relative compound drawables, where 0 leaves
 * a slot empty.
 */
package garnofen.core.utils.extensions

import androidx.annotation.DrawableRes
import android.widget.TextView

/**
 * Null when the text holds no URL spans; later links are ignored.
 */
fun TextView.getUrl(): String? = urls.firstOrNull()?.url

fun TextView.hideDrawable() =
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0, 0, 0
    )

fun TextView.showDrawableEnd(@DrawableRes drawableResId: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0, drawableResId, 0
    )

fun TextView.showDrawableStart(@DrawableRes drawableResId: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawableResId, 0, 0, 0
    )
