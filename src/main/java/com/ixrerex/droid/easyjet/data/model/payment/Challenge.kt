/*
 * Carries a payment challenge's identifiers, timeout, optional type, params and requestor app URL,
 * and writes them to and reads them back from an Android Parcel by hand. A Parcel holds no field
 * names, so writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Challenge(
    val secureId: String,
    val ptr: String,
    val transactionTimeoutMs: Int,
    val type: String? = null,
    val params: Params? = null,
    var embeddedRequestorAppUrl: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(secureId)
        writeString(ptr)
        writeInt(transactionTimeoutMs)
        writeString(type)
        // A 1 or 0 marker tells the reader whether Params follows; dropping it would shift every
        // later read.
        params?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeString(embeddedRequestorAppUrl)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Challenge> {
        override fun createFromParcel(parcel: Parcel): Challenge = with(parcel) {
            // secureId and ptr are asserted non-null, so a parcel holding null there throws
            // NullPointerException.
            Challenge(
                readString()!!,
                readString()!!,
                readInt(),
                readString(),
                if (readInt() == 0) null else parcelableCreator<Params>().createFromParcel(this),
                readString()
            )
        }

        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = Creator()
    }
}
