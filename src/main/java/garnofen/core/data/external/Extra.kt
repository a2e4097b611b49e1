/*
 * Holds the amount, currency, texts, selected value and two flags of an extra, all nullable, and
 * moves them through an Android Parcel. Each nullable number or boolean goes out as a presence int
 * followed by its value, and createFromParcel must read them back in exactly this order.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class Extra(
    var amount: Double? = null,
    var currencyCode: String? = null,
    var name: String? = null,
    var description: String? = null,
    var type: String? = null,
    var selected: Int? = null,
    var includedInRate: Boolean? = null,
    val isPrePayExtra: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because amount is a var, so the null check above does not
            // smart-cast it.
            parcel.writeDouble(amount!!)
        }
        parcel.writeString(currencyCode)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(type)
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected!!)
        }
        if (includedInRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are written as int 1 or 0 after the presence flag, so true becomes 1, 1 and
            // null a single 0.
            parcel.writeInt(if (includedInRate!!) 1 else 0)
        }
        if (isPrePayExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No !! here because isPrePayExtra is a val, which the null check smart-casts.
            parcel.writeInt(if (isPrePayExtra) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            // Arguments are evaluated left to right, so each presence check reads its flag before
            // the value it guards; any nonzero stored int becomes true.
            val extra = Extra(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            return extra
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
