/*
 * Carries the terminal, baggage and gate strings for an airport board entry, any of which may be
 * null. It writes them to a Parcel and reads them back in that same order.
 */
package com.rentedor.models.entity

import android.os.Parcel
import android.os.Parcelable

data class AirportBoardInfo(
        @JvmField val terminal: String? = null,
        @JvmField val baggage: String? = null,
        @JvmField val gate: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AirportBoardInfo> {
        override fun createFromParcel(parcel: Parcel): AirportBoardInfo {
            // Reads in the order writeToParcel writes: terminal, baggage, gate.
            return AirportBoardInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AirportBoardInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this!!.writeString(terminal)
            writeString(baggage)
            writeString(gate)
        }
    }
}
