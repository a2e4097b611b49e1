package garnofen.core.ui.modules.insurance.options.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import garnofen.core.utils.extensions.replacePlaceholders

/**
 * One checklist line of an option: a text resource (its "${x}" takes [value], the localised
 * amount) or a ready [text], its icon, and its [type] ("DEPOSIT", "ZERO_EXCESS", ...).
 */
data class BundleItem(
    @StringRes val textResId: Int? = null,
    @DrawableRes val iconResId: Int? = null,
    val value: String? = null,
    val text: String? = null,
    val type: String
) {
    fun localisedText(context: Context): String? =
        text ?: textResId?.let { context.getString(it).replacePlaceholders(mapOf("\${x}" to value.orEmpty())) }
}
