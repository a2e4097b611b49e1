/*
 * Holds a challenge's secure id, ptr and transaction status, and parcels them as three strings in
 * declaration order.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class ChallengeResult(
    val secureId: String,
    val ptr: String,
    val transactionStatus: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(secureId)
        writeString(ptr)
        writeString(transactionStatus)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChallengeResult> {
        override fun createFromParcel(parcel: Parcel): ChallengeResult = with(parcel) {
            // Each string is asserted non-null on read, so a parcel with a null in any slot throws
            // NullPointerException.
            ChallengeResult(readString()!!, readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<ChallengeResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeResult> = Creator()
    }
}
