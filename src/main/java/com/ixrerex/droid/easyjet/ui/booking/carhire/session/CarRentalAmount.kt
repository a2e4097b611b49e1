/*
 * Pairs the pay-now and pay-at-desk price strings under Gson key names, with value equality and a
 * Parcel form of exactly two strings, which CarHireBookingDetails reads inline.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.session

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarRentalAmount(
    @SerializedName("PayNow") val payNow: String,
    @SerializedName("PayAtDesk") private val payAtDesk: String
) : Serializable,
    Parcelable {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CarRentalAmount -> false
        payNow != other.payNow -> false
        payAtDesk != other.payAtDesk -> false
        else -> true
    }

    override fun hashCode() = payNow.hashCode() * 31 + payAtDesk.hashCode()
    override fun toString() = "CarRentalAmount(payNow=$payNow, payAtDesk=$payAtDesk)"

    override fun describeContents() = 0

    /**
     * Writes payNow then payAtDesk with no marker or length, so this creator and any enclosing
     * parcel rely on this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payNow)
        dest.writeString(payAtDesk)
    }

    class CarRentalAmountCreator : Parcelable.Creator<CarRentalAmount> {
        /**
         * Reads the two strings back in write order; the !! throws if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel) = CarRentalAmount(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CarRentalAmount>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalAmount> =
            CarRentalAmountCreator()
    }
}
