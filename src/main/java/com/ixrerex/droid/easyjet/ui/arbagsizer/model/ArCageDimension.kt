/*
 * Holds the cage sizes on the x, y and z axes as floats, mapped from the JSON keys x, y and z, and
 * parcelled so they can travel inside ArBagSizerDetails.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArCageDimension(
    @SerializedName("x") val xCoordinate: Float,
    @SerializedName("y") val yCoordinate: Float,
    @SerializedName("z") val zCoordinate: Float
): Parcelable {
    /**
     * Reads x, y and z in the same order writeToParcel writes them; reordering either side would
     * swap the axes silently.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(xCoordinate)
        parcel.writeFloat(yCoordinate)
        parcel.writeFloat(zCoordinate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArCageDimension> = object : Parcelable.Creator<ArCageDimension> {
            override fun createFromParcel(source: Parcel): ArCageDimension = ArCageDimension(source)
            override fun newArray(size: Int): Array<ArCageDimension?> = arrayOfNulls(size)
        }
    }
}
