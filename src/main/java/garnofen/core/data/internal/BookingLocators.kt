package garnofen.core.data.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The two keys that find a stored booking: its booking id and its reservation id.
 */
@Parcelize
data class BookingLocators(val id: String, val resId: String) : Parcelable
