/*
 * Vehicle is an immutable car offer that implements Parcelable by hand, so it can travel in
 * Bundles and Intents. writeToParcel and CREATOR must stay in lockstep. Both handle the same
 * sixteen fields in the same order, and the nullable strings are read back without assertions.
 */
package garnofen.core.ui.views.partner

import android.os.Parcel
import android.os.Parcelable

/**
 * JvmOverloads creates Java constructors for the defaulted parameters. pricePerDay defaults to
 * price, so a vehicle priced 120.0 without an explicit daily rate reports 120.0 per day.
 */
data class Vehicle @JvmOverloads constructor(
    val referenceId: String ?= null,
    val logo: String,
    val model: String,
    val image: String,
    val seats: String,
    val bags: String,
    val doors: String,
    val transmission: String,
    val isAircon: Boolean,
    val price: Double,
    val pricePerDay: Double = price,
    val currencyCode: String,
    val category: String ?= null,
    val supplier: String ?= null,
    val supplierRating: String ?= null,
    val supplierImageURL: String ?= null,
) : Parcelable {

    /**
     * Reordering, adding or removing a write here without the matching read in createFromParcel
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referenceId)
        parcel.writeString(logo)
        parcel.writeString(model)
        parcel.writeString(image)
        parcel.writeString(seats)
        parcel.writeString(bags)
        parcel.writeString(doors)
        parcel.writeString(transmission)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isAircon) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeDouble(pricePerDay)
        parcel.writeString(currencyCode)
        parcel.writeString(category)
        parcel.writeString(supplier)
        parcel.writeString(supplierRating)
        parcel.writeString(supplierImageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Parcelable framework looks
         * up by that name.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<Vehicle> = object : Parcelable.Creator<Vehicle> {
            override fun createFromParcel(parcel: Parcel): Vehicle {
                // Arguments are positional in write order. The !! asserts on non-null fields throw
                // if a null string was read, and pricePerDay is passed explicitly, so its default
                // is never applied on restore.
                return Vehicle(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Vehicle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
