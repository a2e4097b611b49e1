/*
 * Pairs a rating title string resource with a score that defaults to 0.0 but may be null.
 */
package garnofen.core.ui.modules.vehicle.detail.model

import androidx.annotation.StringRes

data class VehicleRating(
    @StringRes val titleId: Int,
    val value: Double? = 0.0
)
