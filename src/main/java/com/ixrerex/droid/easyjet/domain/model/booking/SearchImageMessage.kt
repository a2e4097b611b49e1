/*
 * Holds a key and optional message text, and parcels them as two strings, written and read in the
 * same key-then-message order.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchImageMessage(
    @SerializedName("Key") val key: String,
    @SerializedName("Message") val message: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchImageMessage> {
        override fun createFromParcel(parcel: Parcel): SearchImageMessage {
            return SearchImageMessage(parcel)
        }

        override fun newArray(size: Int): Array<SearchImageMessage?> {
            return arrayOfNulls(size)
        }
    }
}
