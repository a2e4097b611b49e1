/*
 * Parcelable holder for a pick-up location's three optional strings, so it can travel inside a
 * Bundle or Intent.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class PickUpLocation(var codeContext: String? = null,
                          var locationCode: String? = null,
                          var name: String? = null) : Parcelable {
    /**
     * Writes codeContext, locationCode, then name; createFromParcel reads back by position, so
     * both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    parcel.writeString(codeContext)
    parcel.writeString(locationCode)
    parcel.writeString(name)
}

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpLocation> {
        override fun createFromParcel(parcel: Parcel): PickUpLocation {
            // Null fields survive the round trip because writeString and readString both carry
            // null.
            return PickUpLocation(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PickUpLocation?> {
            return arrayOfNulls(size)
        }
    }
}
