/*
 * Carries the trip that the in-path flow hands back to its host across a Parcel. writeToParcel and
 * createFromParcel share one field order: two date strings, two locations, the extras and vehicle
 * charges as typed lists, then loyalty. A change to one side needs the same change on the other.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

/**
 * The trip the host gets back from the in-path flow: dates in OTA format, both locations, the
 * chosen extras, the charges paid before pickup and the loyalty points earned.
 */
data class TripDetails(
    val pickUpDateTime: String? = null,
    val returnDateTime: String? = null,
    val pickupLocation: LocationDetails? = null,
    val returnLocation: LocationDetails? = null,
    val extras: List<Extra> = emptyList(),
    val vehicleCharges: List<VehicleCharge> = emptyList(),
    val loyalty: Loyalty? = null
) : Parcelable {
    /**
     * 0 marks the written content as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must pair with the read in the same position in createFromParcel, because a
     * Parcel holds values with no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickUpDateTime)
        parcel.writeString(returnDateTime)
        parcel.writeParcelable(pickupLocation, flags)
        parcel.writeParcelable(returnLocation, flags)
        // writeTypedList writes the size and then each element through its own writeToParcel, so
        // an empty list is written as size 0.
        parcel.writeTypedList(extras)
        parcel.writeTypedList(vehicleCharges)
        parcel.writeParcelable(loyalty, flags)
    }

    companion object CREATOR : Parcelable.Creator<TripDetails> {
        override fun createFromParcel(parcel: Parcel): TripDetails {
            // Both locations and loyalty are read with their own class's loader. If a list was
            // written as null, createTypedArrayList returns null, and the elvis turns that into an
            // empty list.
            return TripDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(LocationDetails::class.java.classLoader),
                parcel.readParcelable(LocationDetails::class.java.classLoader),
                parcel.createTypedArrayList(Extra.CREATOR) ?: emptyList(),
                parcel.createTypedArrayList(VehicleCharge.CREATOR) ?: emptyList(),
                parcel.readParcelable(Loyalty::class.java.classLoader)
            )
        }

        /**
         * Parcel calls this to size an array of TripDetails before it fills the array.
         */
        override fun newArray(size: Int): Array<TripDetails?> {
            return arrayOfNulls(size)
        }
    }
}
