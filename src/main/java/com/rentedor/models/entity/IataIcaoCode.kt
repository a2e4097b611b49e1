/*
 * Carries an optional IATA and ICAO code pair that can pass between Android components as a
 * Parcelable.
 */
package com.rentedor.models.entity

import android.os.Parcel
import android.os.Parcelable

class IataIcaoCode(
    @JvmField val iata: String? = null,
    @JvmField val icao: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes iata then icao, so createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iata)
        parcel.writeString(icao)
    }

    /**
     * Named CREATOR so Android can find it.
     */
    companion object CREATOR : Parcelable.Creator<IataIcaoCode> {
        override fun createFromParcel(parcel: Parcel): IataIcaoCode =
            IataIcaoCode(
                iata = parcel.readString(),
                icao = parcel.readString()
            )
        override fun newArray(size: Int): Array<IataIcaoCode?> = arrayOfNulls(size)
    }
}
