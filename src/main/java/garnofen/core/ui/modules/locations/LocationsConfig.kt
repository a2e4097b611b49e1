/*
 * Carries the locations screen options (pick-up flag, edit mode, optional coordinates,
 * recent-search and splash flags) through an Android Parcel. writeToParcel and
 * Creator.createFromParcel have to use the same field order, since a Parcel stores no field names.
 */
package garnofen.core.ui.modules.locations

import android.os.Parcel
import android.os.Parcelable

data class LocationsConfig(val isPickUp: Boolean,
                           val isEditSearchMode: Boolean,
                           val latitude: String? = null,
                           val longitude: String? = null,
                           val isRecentSearches: Boolean,
                           val isSplashFlow: Boolean) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each Boolean is written as an Int, 1 or 0, and reading treats any non-zero value as
            // true.
            writeInt(if (this@LocationsConfig.isPickUp) 1 else 0)
            writeInt(if (this@LocationsConfig.isEditSearchMode) 1 else 0)
            writeString(this@LocationsConfig.latitude)
            writeString(this@LocationsConfig.longitude)
            writeInt(if (this@LocationsConfig.isRecentSearches) 1 else 0)
            writeInt(if (this@LocationsConfig.isSplashFlow) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LocationsConfig> {
        override  fun createFromParcel(parcel: Parcel): LocationsConfig = with(parcel) {
            return@createFromParcel LocationsConfig(
                    isPickUp = readInt() != 0,
                    isEditSearchMode = readInt() != 0,
                    latitude = readString(),
                    longitude = readString(),
                    isRecentSearches = readInt() != 0,
                    isSplashFlow = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LocationsConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
