package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The loyalty chip of a car block: whether it shows, its icon for each theme, the value earned
 * and the help text with the points.
 */
@Parcelize
data class CarBlockDataLoyalty(
    val isEnabled: Boolean,
    val lightModeIcon: String,
    val darkModeIcon: String,
    val redeemValue: String,
    val helpTextWithPoints: String
) : Parcelable
