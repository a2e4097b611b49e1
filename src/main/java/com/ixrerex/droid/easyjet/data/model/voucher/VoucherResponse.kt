/*
 * Holds a voucher's number, amount, currency, expiry and optional remaining balance, and writes it
 * to a Parcel and rebuilds it from one so it can pass between Android components.
 */
package com.ixrerex.droid.easyjet.data.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class VoucherResponse(
        val number: String,
        val amount: String,
        val currency: String,
        val expiry: String,
        var remaining: String? = null
) : Parcelable {
    /**
     * Writes the five fields in a fixed order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(number)
        writeString(amount)
        writeString(currency)
        writeString(expiry)
        writeString(remaining)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherResponse> = object : Parcelable.Creator<VoucherResponse> {
            // The first four reads throw if the parcel held null, and only remaining may come back
            // null.
            override fun createFromParcel(parcel: Parcel) = VoucherResponse(
                    number = parcel.readString()!!,
                    amount = parcel.readString()!!,
                    currency = parcel.readString()!!,
                    expiry = parcel.readString()!!,
                    remaining = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<VoucherResponse>(size)
        }
    }
}
