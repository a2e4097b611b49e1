/*
 * A hand-written Parcelable for a location. createFromParcel reads its fields in exactly the order
 * writeToParcel writes them, so any new field must go at the same position in both.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class LocationDetails(
    val atAirport: Boolean? = null,
    val airportCode: String? = null,
    val code: String? = null,
    val name: String? = null,
    val address: Address? = null,
    val telephone: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 for null, else 1 for false and 2 for true.
        parcel.writeInt(if (atAirport == null) 0 else if (atAirport) 2 else 1)
        parcel.writeString(airportCode)
        parcel.writeString(code)
        parcel.writeString(name)
        // writeParcelable records the Address's class, and the read side loads it with Address's
        // class loader.
        parcel.writeParcelable(address, flags)
        parcel.writeString(telephone)
    }

    companion object CREATOR : Parcelable.Creator<LocationDetails> {
        override fun createFromParcel(parcel: Parcel): LocationDetails {
            // Only 2 reads back as true; 0 gives null, and any other value, such as 1, gives
            // false.
            return LocationDetails(
                parcel.readInt().let { if (it == 0) null else it == 2 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Address::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
