/*
 * Carries a flight number, its Date and two preformatted strings as a Parcelable value, so it can
 * travel inside an Intent or Bundle. writeToParcel writes the four fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order. Changing one side without the other misreads the data. equals, hashCode and toString are
 * written out over all four fields, giving the class value semantics.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.droid.easyjet.data.model.Date

class FightTrackerNewFlightInfo(
    val flightNumber: String,
    val flightDate: Date,
    val formattedDate: String,
    val formattedTime: String
) : Parcelable {
    /**
     * Restores an instance from a Parcel. Each !! throws if a string slot held null, and the cast
     * requires the serialized value to be a Date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightNumber)
        // The Date goes through Java serialization, matching the readSerializable cast in the
        // Parcel constructor.
        parcel.writeSerializable(flightDate)
        parcel.writeString(formattedDate)
        parcel.writeString(formattedTime)
    }

    override fun describeContents(): Int {
        // No file descriptors are stored, so no content flags are reported.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FightTrackerNewFlightInfo) return false

        if (flightNumber != other.flightNumber) return false
        if (flightDate != other.flightDate) return false
        if (formattedDate != other.formattedDate) return false
        if (formattedTime != other.formattedTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares using the usual multiplier of 31, so
        // equal instances produce equal hashes.
        var result = flightNumber.hashCode()
        result = 31 * result + flightDate.hashCode()
        result = 31 * result + formattedDate.hashCode()
        result = 31 * result + formattedTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "FightTrackerNewFlightInfo(" +
            "flightNumber=$flightNumber, " +
            "flightDate=$flightDate, " +
            "formattedDate=$formattedDate, " +
            "formattedTime=$formattedTime)"
    }

    /**
     * The framework looks up the Creator under the name CREATOR when unparcelling. newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FightTrackerNewFlightInfo> {
        override fun createFromParcel(parcel: Parcel): FightTrackerNewFlightInfo {
            return FightTrackerNewFlightInfo(parcel)
        }

        override fun newArray(size: Int): Array<FightTrackerNewFlightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
