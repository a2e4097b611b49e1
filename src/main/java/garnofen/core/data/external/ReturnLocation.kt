/*
 * Carries a return location's context code, location code and name between Android components
 * through a Parcel.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class ReturnLocation(var codeContext: String? = null,
                          var locationCode: String? = null,
                          var name: String? = null) : Parcelable {
    /**
     * The write order must match the constructor argument order used in createFromParcel, or
     * values silently swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    parcel.writeString(codeContext)
    parcel.writeString(locationCode)
    parcel.writeString(name)
}

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnLocation> {
        override fun createFromParcel(parcel: Parcel): ReturnLocation {
            // Each readString consumes the next written value, yielding null where a null was
            // written.
            return ReturnLocation(parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * Slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<ReturnLocation?> {
            return arrayOfNulls(size)
        }
    }
}
