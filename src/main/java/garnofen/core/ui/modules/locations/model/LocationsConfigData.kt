package garnofen.core.ui.modules.locations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the locations search is for: the pick-up or the drop-off, whether it edits a search, and
 * whether the car goes back where it was picked up.
 */
@Parcelize
data class LocationsConfigData(
    val isPickUp: Boolean,
    val isEditSearchMode: Boolean,
    val returnToSameLocation: Boolean = true
) : Parcelable
