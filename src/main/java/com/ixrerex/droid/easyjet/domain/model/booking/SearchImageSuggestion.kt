/*
 * Holds one image-search suggestion that Gson builds from JSON by the serialized names, and turns
 * it into an Android Parcel and back. The private Parcel constructor must read fields in exactly
 * the order writeToParcel writes them: order, an airport presence flag and then the airport, type,
 * confidence, mainTag.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchImageSuggestion(@SerializedName("Order") val order: Int,
                                 @SerializedName("Airport") val airport: SearchImageAirport?,
                                 @SerializedName("Type") val type: Int,
                                 @SerializedName("Confidence") val confidence: String?,
                                 @SerializedName("MainTag") val mainTag: String?) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchImageSuggestion> = object : Parcelable.Creator<SearchImageSuggestion> {
            override fun createFromParcel(source: Parcel): SearchImageSuggestion = SearchImageSuggestion(source)
            override fun newArray(size: Int): Array<SearchImageSuggestion?> = arrayOfNulls(size)
        }
    }

    /**
     * A flag of 0 gives a null airport; any other value makes SearchImageAirport's creator read
     * the airport inline from the same parcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else SearchImageAirport.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(order)
        // The flag goes before the airport so the reader knows whether to read it; a null airport
        // writes just 0.
        if (airport == null)  {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            airport.writeToParcel(dest, flags)
        }
        dest.writeInt(type)
        dest.writeString(confidence)
        dest.writeString(mainTag)
    }
}
