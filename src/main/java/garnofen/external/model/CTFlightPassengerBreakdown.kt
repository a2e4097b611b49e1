/*
 * Writes the three counts to a parcel in the order adults, children, infants, and CREATOR reads
 * them back in that same order; changing either order alone would swap counts between the fields.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

/**
 * How many adults, children and infants fly on the booking the SDK is opened from.
 */
data class CTFlightPassengerBreakdown(
    val adults: Int,
    val children: Int,
    val infants: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adults)
        parcel.writeInt(children)
        parcel.writeInt(infants)
    }

    companion object CREATOR : Parcelable.Creator<CTFlightPassengerBreakdown> {
        override fun createFromParcel(parcel: Parcel) =
            CTFlightPassengerBreakdown(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<CTFlightPassengerBreakdown?> = arrayOfNulls(size)
    }
}
