/*
 * Holds an optional payment amount together with its currency, and implements Parcelable by hand
 * so the pair can be written to and read from a Parcel.
 */
package garnofen.core.ui.modules.payment.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentTotal(
    val amount: Double?,
    val currency: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks whether an amount is present (1) or null (0). createFromParcel must
        // read the flag, then the double, then the string, in this same order.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTotal> = object : Parcelable.Creator<PaymentTotal> {
            override fun createFromParcel(parcel: Parcel): PaymentTotal {
                return PaymentTotal(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentTotal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
