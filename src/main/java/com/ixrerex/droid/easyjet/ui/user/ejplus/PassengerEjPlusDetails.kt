/*
 * A Parcelable pair of a passenger id and a display name, written and read in the same order.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus

import android.os.Parcel
import android.os.Parcelable

data class PassengerEjPlusDetails(
    var paxId: String?,
    val paxName: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // paxId may be null, and readString returns that null on reading.
        parcel.writeString(paxId)
        parcel.writeString(paxName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerEjPlusDetails> {
        override fun createFromParcel(parcel: Parcel): PassengerEjPlusDetails {
            return PassengerEjPlusDetails(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PassengerEjPlusDetails?> {
            return arrayOfNulls(size)
        }
    }
}
