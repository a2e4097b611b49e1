/*
 * A hand-written Parcelable for loyalty data. programId goes first, then pointsEarned behind a
 * presence flag. createFromParcel must read them back in that same order.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class Loyalty(
    val programId: String? = null,
    val pointsEarned: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        // A 0/1 presence flag goes before the value so null survives the round trip.
        if (pointsEarned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsEarned)
        }
    }

    companion object CREATOR : Parcelable.Creator<Loyalty> {
        override fun createFromParcel(parcel: Parcel): Loyalty {
            // Kotlin evaluates the arguments left to right, matching the write order. The second
            // readInt runs only when the flag is not 0, so nothing is read past a null value.
            return Loyalty(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Loyalty?> {
            return arrayOfNulls(size)
        }
    }
}
