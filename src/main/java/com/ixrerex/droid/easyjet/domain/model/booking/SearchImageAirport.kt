/*
 * Holds one airport suggestion, read by Gson from PascalCase JSON keys and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, because a Parcel is read by position.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchImageAirport(
    @SerializedName("AirportCode")
    val airportCode: String?,
    @SerializedName("AirportName")
    val airportName: String?,
    @SerializedName("CityName")
    val cityName: String?,
    @SerializedName("CountryName")
    val countryName: String?,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val Longitude: Double,
    @SerializedName("Enabled")
    val enabled: Boolean,
    @SerializedName("IsWorldwide")
    val isWorldwide: Boolean
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airportCode)
        parcel.writeString(airportName)
        parcel.writeString(cityName)
        parcel.writeString(countryName)
        parcel.writeDouble(latitude)
        parcel.writeDouble(Longitude)
        // Booleans are written as 1 or 0, and any nonzero int is read back as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (isWorldwide) 1 else 0)
    }

    class Creator : Parcelable.Creator<SearchImageAirport> {
        override fun createFromParcel(parcel: Parcel) = SearchImageAirport(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SearchImageAirport?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchImageAirport> = Creator()
    }
}
