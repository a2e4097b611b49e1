/*
 * Carries one vehicle charge across a Parcel: five descriptive strings, an optional amount, then a
 * currency code. The read order in createFromParcel must match the write order here field for
 * field. The amount is the only value that is not a string, so it is written with a presence flag.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class VehicleCharge(
    val chargeDescription: String? = null,
    val taxInclusive: String? = null,
    val includedInRate: String? = null,
    val purpose: String? = null,
    val applicability: String? = null,
    val amount: Double? = null,
    val currencyCode: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping or inserting a write here without the matching read shifts every later field onto
     * the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargeDescription)
        parcel.writeString(taxInclusive)
        parcel.writeString(includedInRate)
        parcel.writeString(purpose)
        parcel.writeString(applicability)
        // A 0/1 presence flag goes before the amount so null survives the round trip.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currencyCode)
    }

    companion object CREATOR : Parcelable.Creator<VehicleCharge> {
        override fun createFromParcel(parcel: Parcel): VehicleCharge {
            // The sixth argument reads the flag first. For amount 12.5 the parcel holds 1 then
            // 12.5, so the double is read. For null it holds only 0, the double read is skipped,
            // and the next readString gets the currency code.
            return VehicleCharge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Parcel calls this to size an array of VehicleCharge before reading into it.
         */
        override fun newArray(size: Int): Array<VehicleCharge?> {
            return arrayOfNulls(size)
        }
    }
}
