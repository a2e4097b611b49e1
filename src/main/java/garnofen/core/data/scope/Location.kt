package garnofen.core.data.scope

import android.os.Parcel
import android.os.Parcelable
import garnofen.api.ota.common.locations.iata.LocationDetail
import garnofen.core.ui.modules.locations.CODE_CONTEXT

/**
 * A pick-up or drop-off place: an airport (airportCode) or any other point (its coordinates).
 */
data class Location(
    var name: String? = null,
    var type: String? = null,
    var code: Int? = null,
    var countryCode: String? = null,
    var airportCode: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var codeContext: String? = null
) : Parcelable {

    /** A place a locations search matched: its name, numeric code in the search's code context, and country. */
    constructor(detail: LocationDetail) : this(
        name = detail.name,
        code = detail.code?.toIntOrNull(),
        countryCode = detail.address?.countryName?.code,
        codeContext = CODE_CONTEXT
    )

    /** The place as the lists show it: an airport by name and code ("Name (DUB)"), any other place by its name. */
    val descriptiveLocation: String
        get() = if (airportCode.isNullOrEmpty() || name?.contains(airportCode!!) == true) name.orEmpty() else "${name.orEmpty()} ($airportCode)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeValue(code)
        parcel.writeString(countryCode)
        parcel.writeString(airportCode)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(codeContext)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel) = Location(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
