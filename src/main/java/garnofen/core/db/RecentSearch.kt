/*
 * Stores one past rental search as a recent_searches row, keyed on both locations' codes, airport
 * codes and date-times. The secondary constructor flattens a RentalCore's pickup and drop-off into
 * columns. Where an airport code is missing, it fills that key column with the coordinates joined
 * into one string. getPickupLocation turns the pickup columns back into a Location.
 */
package garnofen.core.db

import androidx.annotation.NonNull
import androidx.room.Entity
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import java.io.Serializable
import javax.inject.Inject

/**
 * A search the user made recently.
 */
@Entity(tableName = "recent_searches", primaryKeys = ["dropOffCode", "pickupCode", "dropOffAirportCode", "pickupAirportCode", "dropOffDateTime", "pickupDateTime"])
class RecentSearch @Inject constructor() : Serializable {

    /**
     * Codes and age start at 0 but are then overwritten with the core's values, which may be null.
     */
    constructor(core: RentalCore, createDate: Long) : this() {
        dropOffCode = 0
        pickupCode = 0
        age = 0
        this.createDate = createDate

        val pickupLocation = core.pickupLocation
        pickupName = pickupLocation?.name
        pickupType = pickupLocation?.type ?: ""
        // Without an airport code the coordinates serve as the key
        pickupAirportCode = pickupLocation?.airportCode ?: "${pickupLocation?.longitude}${pickupLocation?.latitude}"
        pickupCode = pickupLocation?.code
        pickupLatitude = pickupLocation?.latitude
        pickupLongitude = pickupLocation?.longitude
        pickupCountryCode = pickupLocation?.countryCode
        pickUpCodeContext = pickupLocation?.codeContext
        pickupDateTime = core.pickupDateTime.time.time

        // If this is null, the drop-off name, code and coordinates stay null.
        val dropOffLocation = core.dropOffLocationObservable.value
        dropOffCodeContext = dropOffLocation?.codeContext
        dropOffType = dropOffLocation?.type ?: ""
        dropOffName = dropOffLocation?.name
        if (dropOffLongitude.isNullOrEmpty() && dropOffLatitude.isNullOrEmpty()) {
            dropOffLongitude = pickupLongitude
            dropOffLatitude = pickupLatitude
        }
        // With no drop-off airport code, the key uses the pickup coordinates copied just above.
        // For example, longitude "13.4" and latitude "52.5" give "13.452.5", and absent
        // coordinates print as "nullnull".
        dropOffAirportCode = dropOffLocation?.airportCode ?: "$dropOffLongitude$dropOffLatitude"
        dropOffCode = dropOffLocation?.code
        // These replace the copied pickup coordinates with the drop-off location's own, which are
        // null if it has none.
        dropOffLatitude = dropOffLocation?.latitude
        dropOffLongitude = dropOffLocation?.longitude
        dropOffCountryCode = dropOffLocation?.countryCode
        // A missing drop-off date is stored as 0 so the key column still has a value.
        dropOffDateTime = core.dropOffDateTime?.time?.time?: 0
        age = core.age
    }

    @NonNull
    var dropOffCode: Int? = 0
    @NonNull
    var pickupCode: Int? = 0
    var age: Int? = 0

    /**
     * When the search was performed.
     */
    var createDate: Long = 0
    var pickupName: String? = null
    var pickupType: String? = null
    @NonNull
    var pickupAirportCode: String? = null
    var pickupLatitude: String? = null
    var pickupLongitude: String? = null
    var pickupCountryCode: String? = null
    var pickUpCodeContext: String? = null
    var pickupDateTime: Long = 0

    var dropOffCodeContext: String? = null
    var dropOffType: String? = null
    var dropOffName: String? = null
    var dropOffLongitude: String? = null
    var dropOffLatitude: String? = null
    @NonNull
    var dropOffAirportCode: String? = null
    var dropOffCountryCode: String? = null
    @NonNull
    var dropOffDateTime: Long = 0

    /**
     * The returned airportCode may be the coordinate string made by the constructor rather than a
     * real code.
     */
    fun getPickupLocation(): Location {
        return Location(
            name = pickupName,
            type = pickupType,
            code = pickupCode,
            countryCode = pickupCountryCode,
            latitude = pickupLatitude,
            longitude = pickupLongitude,
            codeContext = pickUpCodeContext,
            airportCode = pickupAirportCode
        )
    }
}
