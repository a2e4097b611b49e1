/*
 * Holds an optional address line and country name code and flattens them into an Android Parcel.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val addressLine: String? = null,
    val countryNameCode: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine)
        parcel.writeString(countryNameCode)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads the two strings back in the order writeToParcel wrote them; swapping either
            // side would put the country code into addressLine.
            return Address(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
