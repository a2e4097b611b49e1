package garnofen.core.ui.modules.insurance.options.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An option's title and description, and its logo (a remote URL or a drawable).
 */
data class InsuranceDetails(
    @StringRes val title: Int,
    @StringRes val details: Int,
    val iconUrl: String? = null,
    @DrawableRes val iconRes: Int? = null
)
