package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An icon, its text and the text's colour, for one feature row of a car block. */
@Parcelize
data class CarFeatureItem(
    val drawableResId: Int,
    val text: String,
    val textColor: Int
) : Parcelable
