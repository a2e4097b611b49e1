/*
 * Holds the five strings of a 3-D Secure version one redirect step and carries them across an
 * Android Parcel; writeToParcel and the CREATOR handle the fields in one fixed order, so any
 * change must be made in both.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class ThreeDSOneModel(
    val redirectorLink: String,
    val md: String,
    val paReq: String,
    val callbackUrl: String,
    val secureId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreeDSOneModel> = object : Parcelable.Creator<ThreeDSOneModel> {
            // Reads the fields back in the order writeToParcel wrote them; each !! throws on a
            // null string, which writeToParcel cannot produce because every field is non-nullable.
            override fun createFromParcel(parcel: Parcel): ThreeDSOneModel? {
                return ThreeDSOneModel(
                    redirectorLink = parcel.readString()!!,
                    md = parcel.readString()!!,
                    paReq = parcel.readString()!!,
                    callbackUrl = parcel.readString()!!,
                    secureId = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ThreeDSOneModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectorLink)
        parcel.writeString(md)
        parcel.writeString(paReq)
        parcel.writeString(callbackUrl)
        parcel.writeString(secureId)
    }
}
