/*
 * Carries one availability search (two locations, two date-times and a passenger age) and converts
 * it to and from a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because a Parcel is read back sequentially with no field names.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcel
import android.os.Parcelable

import garnofen.core.data.scope.Location

import java.util.GregorianCalendar

data class AvailabilitySearchParameters(val pickUpLocation: Location,
                                        val dropOffLocation: Location,
                                        val pickUpDateTime: GregorianCalendar,
                                        val dropOffDateTime: GregorianCalendar,
                                        val passengerAge: Int) : Parcelable {

    /**
     * Locations are written inline through their own writeToParcel rather than writeParcelable, so
     * no class name is stored and the reader must call Location.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pickUpLocation.writeToParcel(parcel, flags)
        dropOffLocation.writeToParcel(parcel, flags)
        parcel.writeSerializable(pickUpDateTime)
        parcel.writeSerializable(dropOffDateTime)
        parcel.writeInt(passengerAge)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailabilitySearchParameters> {
        /**
         * Reads in exactly the write order: pickup location, drop-off location, pickup calendar,
         * drop-off calendar, then age; each cast throws if a serialized value is not a
         * GregorianCalendar.
         */
        override fun createFromParcel(parcel: Parcel): AvailabilitySearchParameters = with(parcel) {
            AvailabilitySearchParameters(Location.CREATOR.createFromParcel(parcel),
                    Location.CREATOR.createFromParcel(parcel),
                    readSerializable() as GregorianCalendar,
                    readSerializable() as GregorianCalendar,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<AvailabilitySearchParameters?> = arrayOfNulls(size)
    }
}
