/*
 * Converts recent-search records of two source types into AvailabilitySearchParameters. Both
 * overloads build the pickup and drop-off Locations field by field, turn epoch-millisecond
 * timestamps into GregorianCalendars and take a passenger age. They differ in where the Location
 * codeContext comes from and in age handling. The RecentSearch record supplies codeContext itself
 * and may lack an age. For CTRecentSearchData, codeContext is derived from each location's type
 * string and the driver age is used directly.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.core.data.scope.Location
import garnofen.core.db.RecentSearch
import garnofen.external.model.CTRecentSearchData

import java.util.GregorianCalendar

object AvailabilitySearchParametersMapper {
    fun toAvailabilitySearchParameters(recentSearch: RecentSearch): AvailabilitySearchParameters {

        // codeContext is copied straight from the stored record, separately for pickup and
        // drop-off.
        val pickUpLocation = Location(recentSearch.pickupName, recentSearch.pickupType, recentSearch.pickupCode, recentSearch.pickupCountryCode, recentSearch.pickupAirportCode, recentSearch.pickupLatitude, recentSearch.pickupLongitude, codeContext = recentSearch.pickUpCodeContext)
        val dropOffLocation = Location(recentSearch.dropOffName, recentSearch.dropOffType, recentSearch.dropOffCode, recentSearch.dropOffCountryCode, recentSearch.dropOffAirportCode, recentSearch.dropOffLatitude, recentSearch.dropOffLongitude, codeContext = recentSearch.dropOffCodeContext)
        // GregorianCalendar() starts at the current instant in the device's default zone; setting
        // timeInMillis replaces only the instant, so the zone still comes from the device.
        val pickUpDate = GregorianCalendar().apply { timeInMillis = recentSearch.pickupDateTime }
        val dropOffDate = GregorianCalendar().apply { timeInMillis = recentSearch.dropOffDateTime }
        // A null age falls back to 30; the string constant always parses to that same number.
        val passengerAge = recentSearch.age ?: "30".toInt()
        return AvailabilitySearchParameters(pickUpLocation, dropOffLocation, pickUpDate, dropOffDate, passengerAge)
    }

    fun toAvailabilitySearchParameters(recentSearch: CTRecentSearchData): AvailabilitySearchParameters {

        // Unlike the RecentSearch overload, codeContext here is computed from pickupType through
        // getCodeContextByAddressType instead of being read from the record.
        val pickUpLocation = Location(recentSearch.pickupName, recentSearch.pickupType, recentSearch.pickupCode,
            recentSearch.pickupCountryCode, recentSearch.pickupAirportCode, recentSearch.pickupLatitude, recentSearch.pickupLongitude,
            codeContext = getCodeContextByAddressType(recentSearch.pickupType))
        val dropOffLocation = Location(recentSearch.dropOffName, recentSearch.dropOffType, recentSearch.dropOffCode, recentSearch.dropOffCountryCode,
            recentSearch.dropOffAirportCode, recentSearch.dropOffLatitude, recentSearch.dropOffLongitude,
            codeContext = getCodeContextByAddressType(recentSearch.dropOffType))
        val pickUpDate = GregorianCalendar().apply { timeInMillis = recentSearch.pickupDateTime }
        val dropOffDate = GregorianCalendar().apply { timeInMillis = recentSearch.dropOffDateTime }
        // driverAge is passed on as-is, with no fallback default like the one in the RecentSearch
        // overload.
        val passengerAge = recentSearch.driverAge

        return AvailabilitySearchParameters(pickUpLocation, dropOffLocation, pickUpDate, dropOffDate, passengerAge)
    }

    /**
     * Return CodeContext depending on the address type
     * @return GARNOFEN if the address type is "1"
     * @return GEO if any other address type
     */
    private fun getCodeContextByAddressType(addressType: String): String {
        // Exact string match: type "1" gives GARNOFEN, while "2" or any other value gives GEO.
        return if (addressType == "1") { "GARNOFEN"} else "GEO"
    }
}
