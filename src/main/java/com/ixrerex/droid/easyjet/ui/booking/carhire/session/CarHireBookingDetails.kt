/*
 * Holds a car hire rental amount and a raw payload string under Gson key names, with value
 * equality over both fields and a Parcel form that nests the amount's own two strings before the
 * payload.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.session

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarHireBookingDetails(
    @SerializedName("CarRentalAmount") val carRentalAmount: CarRentalAmount,
    @SerializedName("OTA_VehResRQ") private val payloadJson: String
) : Serializable,
    Parcelable {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CarHireBookingDetails -> false
        carRentalAmount != other.carRentalAmount -> false
        payloadJson != other.payloadJson -> false
        else -> true
    }

    /**
     * Combines both field hashes with the factor 31, so objects that are equal by equals also
     * share a hash code.
     */
    override fun hashCode() = carRentalAmount.hashCode() * 31 + payloadJson.hashCode()
    override fun toString() =
        "CarHireBookingDetails(carRentalAmount=$carRentalAmount, payloadJson=$payloadJson)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // the amount is written inline, matching how the creator reads it back
        carRentalAmount.writeToParcel(dest, flags)
        dest.writeString(payloadJson)
    }

    class CarHireBookingDetailsCreator : Parcelable.Creator<CarHireBookingDetails> {
        /**
         * Reading must follow the exact order writeToParcel used, amount fields first and payload
         * last; the !! throws if a null string comes back.
         */
        override fun createFromParcel(parcel: Parcel) = CarHireBookingDetails(
            CarRentalAmount.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CarHireBookingDetails>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarHireBookingDetails> =
            CarHireBookingDetailsCreator()
    }
}
