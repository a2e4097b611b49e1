/*
 * Bundles a challenge result with optional car hire booking details, version strings and payment
 * details, and parcels them in a fixed order. The version fields default to values passed through
 * StringUtils2.cut with a limit of 30. The parent GenericCredentialRequestModel is built with no
 * arguments. The nested ChallengeResult is written first and read first through its own CREATOR,
 * so both sides must stay in step.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import ok.StringUtils2

data class ChallengeData(
        val threeDsTwoChallengeResult: ChallengeResult,
        var carHireBookingDetails: CarHireBookingDetails? = null,
        var osVersion: String? = StringUtils2.cut(Build.VERSION.SDK_INT.toString(), 30),
        var appVersion: String? = StringUtils2.cut("2.83.3", 30),
        var threeDSVersion: String? = StringUtils2.cut("2.2.10", 30),
        var monitorVersion: String? = StringUtils2.cut("Android-MME-FULL-2023.10.1", 30),
        var paymentDetails: EJPaymentDetailsPO? = null
) : GenericCredentialRequestModel(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        threeDsTwoChallengeResult.writeToParcel(this, flags)
        // A 1 or 0 marker tells createFromParcel whether CarHireBookingDetails follows; for null
        // only the 0 is written.
        carHireBookingDetails?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeString(osVersion)
        writeString(appVersion)
        writeString(threeDSVersion)
        writeString(monitorVersion)
        // paymentDetails goes through Java serialization rather than Parcelable, so
        // EJPaymentDetailsPO must be Serializable; null round-trips as null.
        writeSerializable(paymentDetails)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChallengeData> {
        override fun createFromParcel(parcel: Parcel): ChallengeData = with(parcel) {
            // Version strings are read back exactly as written, so the constructor defaults apply
            // only to newly built objects, never to unparcelled ones.
            ChallengeData(
                ChallengeResult.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else CarHireBookingDetails.CREATOR.createFromParcel(this),
                readString(),
                readString(),
                readString(),
                readString(),
                readSerializable() as EJPaymentDetailsPO?
            )
        }

        override fun newArray(size: Int): Array<ChallengeData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeData> = Creator()
    }
}
