/*
 * Holds a named destination and its list of airport suggestions, and parcels them with the same
 * scheme as SearchImageData. The name is a plain string, then comes a 1/0 list flag, the list
 * size, and a 1/0 flag before each airport's own fields.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchImageDestinations(
     @SerializedName("Name") val name: String?,
     @SerializedName("Airports") val airports: List<SearchImageSuggestion?>?
 ) : Parcelable {
         constructor(parcel: Parcel) : this(
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else arrayListOf<SearchImageSuggestion?>().apply {
                     // Each element reads its own flag, so a null airport is kept as a null entry
                     // and not dropped.
                     repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else SearchImageSuggestion.CREATOR.createFromParcel(parcel)) }
                 })

         override fun writeToParcel(parcel: Parcel, flags: Int) {
             parcel.writeString(name)
             // These writes must follow the constructor's order: name, list flag, size, then each
             // item's flag and body.
             parcel.writeInt(airports?.let { 1 } ?: 0)
             airports?.let {
                 parcel.writeInt(it.size)
                 it.forEach {
                     parcel.writeInt(it?.let { 1 } ?: 0)
                     it?.writeToParcel(parcel, flags)
                 }
             }
         }

         override fun describeContents(): Int {
             return 0
         }

         companion object CREATOR : Parcelable.Creator<SearchImageDestinations> {
             override fun createFromParcel(parcel: Parcel): SearchImageDestinations {
                 return SearchImageDestinations(parcel)
             }

             override fun newArray(size: Int): Array<SearchImageDestinations?> {
                 return arrayOfNulls(size)
             }
         }
     }
