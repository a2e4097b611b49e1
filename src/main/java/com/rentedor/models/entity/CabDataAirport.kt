/*
 * CabDataAirport holds airport details in nullable nested objects, and its computed properties
 * flatten them to non-null values, falling back to an empty string or zero when a part is missing.
 * For Android parcelling, writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.rentedor.models.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

class CabDataAirport(
    @JvmField val name: String? = null,
    @JvmField val code: IataIcaoCode? = null,
    @JvmField val position: AirportBoardPosition? = null,
    @JvmField val timezone: AirportBoardTimezone? = null,
    val visible: Boolean = false,
    @JvmField val info: AirportBoardInfo? = null,
): Parcelable {
    val gate: String
        get() = info?.gate ?: ""

    val baggage: String
        get() = info?.baggage ?: ""

    val terminal: String
        get() = info?.terminal ?: ""

    val timezoneOffset: Int
        get() = timezone?.offset ?: 0

    val iataCode: String
        get() = code?.iata ?: ""

    val elevation: Int
        get() = position?.elevation ?: 0

    /**
     * Returns null rather than a default when position is missing, so callers must handle the
     * absent case.
     */
    val pos: LatLng?
        get() = position?.let { LatLng(it.latitude, it.longitude) }

    val city: String
        get() = position?.region?.city ?: ""

    private val timezoneAbbr: String
        get() = timezone?.abbr ?: ""

    private val timezoneOffsetHours: String
        get() = timezone?.offsetHours ?: ""

    /**
     * With offsetHours empty, only the abbreviation is returned. Otherwise "+" is added only for a
     * non-negative offset, so the sign of a negative offset must come from offsetHours itself:
     * abbr "EST" with offsetHours "-05:00" gives "EST (UTC-05:00)".
     */
    val timezoneAbbrWithOffset: String
        get() = if (timezoneOffsetHours.isEmpty()) timezoneAbbr else String.format(
            Locale.US, "%s (UTC%s%s)",
            timezoneAbbr,
            if (timezoneOffset < 0) "" else "+",
            timezoneOffsetHours
        )

    fun getName(): String {
        return name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable nested object is preceded by an int flag, 0 for null and 1 for present, and
     * this order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            code.writeToParcel(dest, flags)
        }
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            position.writeToParcel(dest, flags)
        }
        // writeParcelable records null and the class itself, so timezone needs no manual flag; it
        // is read back with readParcelable.
        dest.writeParcelable(timezone, flags)
        dest.writeInt(if (visible) 1 else 0)
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CabDataAirport> {
        override fun createFromParcel(source: Parcel): CabDataAirport {
            // Kotlin evaluates the arguments left to right, so each read consumes the parcel in
            // write order.
            return CabDataAirport(
                source.readString(),
                if (source.readInt() == 0) null else IataIcaoCode.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else AirportBoardPosition.CREATOR.createFromParcel(source),
                source.readParcelable(CabDataAirport::class.java.classLoader),
                source.readInt() != 0,
                if (source.readInt() == 0) null else AirportBoardInfo.CREATOR.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<CabDataAirport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CabDataAirport> = Creator()
    }
}
