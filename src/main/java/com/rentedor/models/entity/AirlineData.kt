/*
 * Holds an airline's name, codes and id, filled from JSON by Gson. It can be passed between
 * components as a Parcelable, shown as a list row, and sorted by name.
 */
package com.rentedor.models.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AirlineData(
        @SerializedName("name") @JvmField var name: String? = null,
        @SerializedName("icao") @JvmField var icao: String? = null,
        @SerializedName("id") @JvmField var id: Int = 0,
        @SerializedName("iata") @JvmField var iata: String? = null
) : Parcelable, ListItem, Comparable<AirlineData>

{
    companion object CREATOR : Parcelable.Creator<AirlineData> {
        override fun createFromParcel(parcel: Parcel): AirlineData {
            // Read order must match writeToParcel exactly: name, icao, id, iata. Any mismatch
            // shifts every later field.
            return AirlineData(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AirlineData?> {
            return arrayOfNulls(size)
        }
    }

    // airline rows never expand
    override fun isViewExpanded(): Boolean = false

    override fun setViewExpanded(expand: Boolean) {}
    override fun getViewType(): Int = 6

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field must be written at the same position that createFromParcel reads it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this!!.writeString(name)
            writeString(icao)
            writeInt(id)
            writeString(iata)
        }
    }

    /**
     * Orders airlines by name ignoring case, e.g. "alpha" before "Beta". Throws
     * IllegalStateException if either name is null.
     */
    override fun compareTo(other: AirlineData) =
            name?.compareTo(other.name ?:
                    throw IllegalStateException("name field must not be null") , true) ?:
            throw IllegalStateException("name field must not be null")
}
