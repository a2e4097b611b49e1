/*
 * A Parcelable pair of whether a passenger row holds numbers and its validator state. The two
 * fields are written and read in the same order.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState

data class EjPlusNumberDetails(
    val containsNumbers: Boolean,
    val validatedState: EjPlusValidatorState
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean goes in as 1 or 0. On reading, any value other than 0 becomes true.
        if (containsNumbers) {
            parcel.writeInt(1)
        } else parcel.writeInt(0)
        // The enum is stored by name, so createFromParcel fails with valueOf on an unknown name
        // and with !! on a null string.
        parcel.writeString(validatedState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<EjPlusNumberDetails> {
        override fun createFromParcel(parcel: Parcel): EjPlusNumberDetails {
            return EjPlusNumberDetails(
                parcel.readInt() != 0,
                EjPlusValidatorState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<EjPlusNumberDetails?> {
            return arrayOfNulls(size)
        }
    }
}
