/*
 * Holds an airport's coordinates, an optional elevation and an optional country and region, and
 * moves them through a Parcel. Each nullable field is written as a presence flag, 0 for null, or 1
 * followed by the value. createFromParcel reads these flags in the same order to restore the
 * nulls. The nested country and region types write their own strings into the same stream, and
 * their creators read them back at the matching point.
 */
package com.rentedor.models.entity

import android.os.Parcel
import android.os.Parcelable

class AirportBoardPosition(
        @JvmField val latitude: Double = 0.0,
        @JvmField val longitude: Double = 0.0,
        @JvmField val elevation: Int? = null,
        @JvmField val country: AirportBoardAirportDetailsPositionCountry? = null,
        @JvmField val region: AirportBoardAirportDetailsPositionRegion? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this!!.writeDouble(latitude)
            writeDouble(longitude)
            // A 0 flag means null; otherwise a 1 is followed by the value, e.g. elevation 120 is
            // written as 1, 120.
            if (elevation == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(elevation)
            }
            if (country == null)
                writeInt(0)
            else {
                writeInt(1)
                // Country writes its name and code directly after its flag in the same parcel.
                country.writeToParcel(this, flags)
            }
            if (region == null)
                writeInt(0)
            else {
                writeInt(1)
                // Region comes last in the stream, after country.
                region.writeToParcel(this, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<AirportBoardPosition> {
        override fun createFromParcel(parcel: Parcel): AirportBoardPosition {
            with(parcel) {
                // Arguments are evaluated left to right, so each flag is read before the value it
                // guards. This matches the write order: latitude, longitude, elevation, country,
                // region.
                return AirportBoardPosition(readDouble(), readDouble(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null
                        else AirportBoardAirportDetailsPositionCountry.CREATOR.createFromParcel(this),
                        if (readInt() == 0) null
                        else AirportBoardAirportDetailsPositionRegion.CREATOR.createFromParcel(this))
            }
        }

        override fun newArray(size: Int): Array<AirportBoardPosition?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Carries only the city, written and read as a single string.
     */
    data class AirportBoardAirportDetailsPositionRegion(@JvmField val city: String? = null) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AirportBoardAirportDetailsPositionRegion> {
            override fun createFromParcel(parcel: Parcel): AirportBoardAirportDetailsPositionRegion {
                return AirportBoardAirportDetailsPositionRegion(parcel.readString())
            }

            override fun newArray(size: Int): Array<AirportBoardAirportDetailsPositionRegion?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) { this!!.writeString(city) }
        }


    }


    /**
     * Carries the country name and code, written and read in that order.
     */
    data class AirportBoardAirportDetailsPositionCountry
    (
            @JvmField val name: String? = null,
            val code: String? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AirportBoardAirportDetailsPositionCountry> {
            override fun createFromParcel(parcel: Parcel): AirportBoardAirportDetailsPositionCountry {
                return AirportBoardAirportDetailsPositionCountry(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int):
                    Array<AirportBoardAirportDetailsPositionCountry?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                this!!.writeString(name)
                writeString(code)
            }
        }
    }
}
