/*
 * Holds an integer code, a progress value and an optional message, parcelled as two ints and then
 * a string. SearchImageData writes the presence flag before calling writeToParcel here, so this
 * class writes no flag of its own.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchImageStatus(
    @SerializedName("Code") val code: Int,
    @SerializedName("Progress") val progress: Int,
    @SerializedName("Message") val message: String?
) : Parcelable {
    /**
     * The two ints are read first because writeToParcel writes code and progress before message;
     * reading in another order would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(progress)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchImageStatus> {
        override fun createFromParcel(parcel: Parcel): SearchImageStatus {
            return SearchImageStatus(parcel)
        }

        override fun newArray(size: Int): Array<SearchImageStatus?> {
            return arrayOfNulls(size)
        }
    }
}
