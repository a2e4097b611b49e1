package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The long-range electric vehicle chip and its description. */
@Parcelize
data class LongRangeEVData(
    val chipText: String,
    val description: String
) : Parcelable
