/*
 * Carries a bag-sizer type string and its cage dimensions. Gson fills it from JSON using the
 * serialized names, and it travels between Android components as a Parcelable that nests an
 * ArCageDimension.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArBagSizerDetails(
    @SerializedName("type") val type: String,
    @SerializedName("dimensions") val dimension: ArCageDimension
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, type then dimension. A null string
     * or a missing dimension in the parcel throws at the !! checks.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readParcelable<ArCageDimension>(ArCageDimension::class.java!!.getClassLoader())!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeParcelable(dimension, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArBagSizerDetails> = object : Parcelable.Creator<ArBagSizerDetails> {
            override fun createFromParcel(source: Parcel): ArBagSizerDetails = ArBagSizerDetails(source)
            override fun newArray(size: Int): Array<ArBagSizerDetails?> = arrayOfNulls(size)
        }
    }
}
