/*
 * Describes one vehicle feature: a drawable and a string resource are required, while the name,
 * the text colour and the hasParameter flag are optional.
 */
package garnofen.core.ui.modules.vehicle.detail.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VehicleFeature(
    val name: String? = null,
    @DrawableRes val drawableRes: Int,
    @StringRes val stringId: Int,
    val hasParameter: Boolean = false,
    val textColor: Int? = null
)
