/*
 * Carries loyalty membership and program IDs plus earned points through an Android Parcel, writing
 * and reading the fields in one fixed order.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class CustLoyalty(
    val membershipID: String? = null,
    val programID: String? = null,
    val pointsEarned: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(membershipID)
        parcel.writeString(programID)
        // A null pointsEarned is written as a single 0 flag; otherwise flag 1 precedes the value,
        // so 0 points (1, 0) stays distinct from null.
        if (pointsEarned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsEarned)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustLoyalty> {
        override fun createFromParcel(parcel: Parcel): CustLoyalty {
            return CustLoyalty(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustLoyalty?> {
            return arrayOfNulls(size)
        }
    }
}
