/*
 * Turns raw vehicle, fuel, pickup and charge data from the rental availability models into display
 * text or Android string resource ids. Each method is a stateless lookup or transformation, so the
 * calls can be made in any order. The resource-id methods fall back to a default resource when the
 * input is null or unmatched, and the text methods return an empty string instead of null. The
 * fuel policy pair and the pickup location pair use the same key sets, so a new code usually has
 * to be added to both methods of its pair.
 */
package garnofen.core.data.helpers

import androidx.annotation.StringRes

import garnofen.api.common.Enumerable
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info

import java.util.Locale

object StringBuilders {

    /**
     * Lower-cases the whole string with the default locale first, so only the first character and
     * letters right after a space end up upper case; e.g. "NEW yORK city" becomes "New York City".
     * Null input gives "", and a word after a hyphen or tab stays lower case.
     */
    fun capitalizeEveryWord(source: String?): String {
        if (source == null) return ""

        return source.lowercase(Locale.getDefault())
            .toCharArray()
            .apply {
                // The emptiness check keeps an empty string from indexing position 0.
                if (isNotEmpty() && this[0].isLetter()) {
                    this[0] = this[0].uppercaseChar()
                }
                // The i < size - 1 check stops a trailing space from reading past the end; with
                // several spaces in a row, only the last one, which sits before the letter,
                // triggers the upper-casing.
                indices.forEach { i ->
                    // Upper-case the letter that follows each space
                    if (' ' == this[i] && i < size - 1 && this[i + 1].isLetter()) {
                        this[i + 1] = this[i + 1].uppercaseChar()
                    }
                }
            }
            .concatToString()
    }

    /**
     * Replaces every occurrence of the literal placeholders "${x}" and "${y}"; the backslash stops
     * Kotlin from interpolating them. A null y removes its placeholder, e.g. format("${x} to
     * ${y}", "A", null) gives "A to ".
     */
    fun format(source: String, x: String, y: String?): String = source
        .replace("\${x}", x)
        .replace("\${y}", y ?: "")

    /**
     * Matching is exact and case-sensitive; any other value, including null, maps to the generic
     * "other" resource, which getTransmissionType also uses.
     */
    @StringRes
    fun fuelTypeString(type: String?) = when (type) {
        "Hybrid" -> R.string.vehicle_fuel_hybrid
        "Diesel" -> R.string.vehicle_fuel_diesel
        "MultiFuel" -> R.string.vehicle_fuel_multifuel
        "Ethanol" -> R.string.vehicle_fuel_ethanol
        "Electric" -> R.string.vehicle_fuel_electric
        "LPG" -> R.string.vehicle_fuel_lpg
        "Hydrogen" -> R.string.vehicle_fuel_hydrogen
        "Petrol" -> R.string.vehicle_fuel_petrol
        else -> R.string.vehicle_type_other
    }

    /**
     * Returns the description for the vehicle actual fuel policy
     *
     * @param value Any fuel policy mapping names: e.g. "CHAUFFUELINC"
     * @return Returns the translated string for the given fuel policy mapping.
     * Appropriate strings: vehicle_fuel_policy_desc_*
     */
    @StringRes
    fun getFuelPolicyDescription(value: String?): Int {
        // Uses the same keys as getFuelPolicyType, so the two must stay in step; null or unlisted
        // codes give the UNKNOWN description.
        return when (value) {
            "FULLFULL" -> R.string.vehicle_fuel_policy_desc_FULLFULL
            "FULLEMPTY" -> R.string.vehicle_fuel_policy_desc_FULLEMPTY
            // Electric
            "ELECTRICVEHICLE" -> R.string.vehicle_fuel_policy_desc_ELECTRICVEHICLE
            "QUARTEREMPTY" -> R.string.vehicle_fuel_policy_desc_QUARTEREMPTY
            "HALFEMPTY" -> R.string.vehicle_fuel_policy_desc_HALFEMPTY
            "HALFHALF" -> R.string.vehicle_fuel_policy_desc_HALFHALF
            "QUARTERQUARTER" -> R.string.vehicle_fuel_policy_desc_QUARTERQUARTER
            "EMPTYEMPTY" -> R.string.vehicle_fuel_policy_desc_EMPTYEMPTY
            "FREETANK" -> R.string.vehicle_fuel_policy_desc_FREETANK
            "CHAUFFULFUL" -> R.string.vehicle_fuel_policy_desc_CHAUFFULFUL
            "SAMESAME" -> R.string.vehicle_fuel_policy_desc_SAMESAME
            "FULLEMPTYREFUND" -> R.string.vehicle_fuel_policy_desc_FULLEMPTYREFUND
            "CHAUFFUELINC" -> R.string.vehicle_fuel_policy_desc_CHAUFFUELINC
            "FULLFULLHYBRID" -> R.string.vehicle_fuel_policy_desc_FULLFULLHYBRID
            else -> R.string.vehicle_fuel_policy_desc_UNKNOWN
        }
    }

    /**
     * Returns the Fuel policy type for the vehicle
     *
     * @param value Any fuel policy mapping names: e.g. "CHAUFFUELINC"
     * @return Returns the translated string for the given fuel policy mapping.
     * Appropriate strings: vehicle_fuel_policy_type_*
     */
    @StringRes
    fun getFuelPolicyType(value: String?): Int {
        // Matching is case-sensitive, so "fullfull" falls through to the UNKNOWN type.
        return when (value) {
            "FULLFULL" -> R.string.vehicle_fuel_policy_type_FULLFULL
            "FULLEMPTY" -> R.string.vehicle_fuel_policy_type_FULLEMPTY
            // Electric
            "ELECTRICVEHICLE" -> R.string.vehicle_fuel_policy_type_ELECTRICVEHICLE
            "QUARTEREMPTY" -> R.string.vehicle_fuel_policy_type_QUARTEREMPTY
            "HALFEMPTY" -> R.string.vehicle_fuel_policy_type_HALFEMPTY
            "HALFHALF" -> R.string.vehicle_fuel_policy_type_HALFHALF
            "QUARTERQUARTER" -> R.string.vehicle_fuel_policy_type_QUARTERQUARTER
            "EMPTYEMPTY" -> R.string.vehicle_fuel_policy_type_EMPTYEMPTY
            "FREETANK" -> R.string.vehicle_fuel_policy_type_FREETANK
            "CHAUFFULFUL" -> R.string.vehicle_fuel_policy_type_CHAUFFULFUL
            "SAMESAME" -> R.string.vehicle_fuel_policy_type_SAMESAME
            "FULLEMPTYREFUND" -> R.string.vehicle_fuel_policy_type_FULLEMPTYREFUND
            "CHAUFFUELINC" -> R.string.vehicle_fuel_policy_type_CHAUFFUELINC
            "FULLFULLHYBRID" -> R.string.vehicle_fuel_policy_type_FULLFULLHYBRID
            else -> R.string.vehicle_fuel_policy_type_UNKNOWN
        }
    }

    @StringRes
    fun getMileageAllowanceType(vehicleCharges: List<VehicleCharge>?): Int {

        // Scans the charges in list order and returns on the first purpose that matches either
        // code, so the earlier charge wins when both codes appear. A null or empty list, or no
        // match, falls through to the unknown resource.
        vehicleCharges?.let {
            for (charge in it) {
                val purpose = charge.purpose
                when {
                    // Comparison ignores case; a null purpose simply compares unequal.
                    purpose.equals("618.VCP.X", ignoreCase = true) -> return R.string.vehicle_mileage_618_VCP_X
                    purpose.equals("609.VCP.X", ignoreCase = true) -> return R.string.vehicle_mileage_609_VCP_X
                }
            }
        }

        return R.string.vehicle_pickup_unknown
    }

    /**
     * Returns the address only for a location that is not at an airport; an airport location or a
     * null location yields "".
     */
    fun getSupplierAddress(location: Info.PickupLocation?): String {
        location?.let {
            return if (!it.atAirport)
                it.address
            else
                ""
        } ?: return ""
    }

    fun getSupplierPickUpLocation(item: AvailabilityItem): String {
        // Text appears only when the pickup location is present and explicitly not at an airport;
        // a null infoWrapper, a null location or an airport location gives "". Measure and unit
        // are joined with no separator, e.g. measure 2 and unit "km" give "2km".
        return if (item.infoWrapper?.pickupLocation?.atAirport == false)
            "${item.infoWrapper?.measure}${item.infoWrapper?.unit}"
        else
            ""
    }

    @StringRes
    fun getTransmissionType(type: Enumerable.transmissionType?): Int = when (type) {
        Enumerable.transmissionType.Manual -> R.string.vehicle_transmission_manual
        Enumerable.transmissionType.Automatic -> R.string.vehicle_transmission_auto
        else -> R.string.vehicle_type_other
    }

    /**
     * Matches on the location name. Several names share one resource, and a null or unknown name
     * defaults to the terminal resource, the same result as the first key.
     */
    @StringRes
    fun pickupLocation(location: Info.PickupLocation?): Int = when (location?.name) {
        "VWF_1.VWF.X" -> R.string.PickupType_Terminal
        "VWF_2.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal
        "VWF_3.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal
        "VWF_4.VWF.X" -> R.string.PickupType_MeetNGreet
        "VWF_5.VWF.X" -> R.string.PickupType_Terminal
        "VWF_6.VWF.X" -> R.string.PickupType_CarDriver
        "VWF_9.VWF.X" -> R.string.PickupType_HoppaShuttleBus
        "VWF_11.VWF.X" -> R.string.PickupType_OnAirport
        "VWF_14.VWF.X" -> R.string.PickupType_OnAirport
        "VWF_15.VWF.X" -> R.string.PickupType_Rail
        else -> {
            R.string.PickupType_Terminal
        }
    }

    /**
     * Uses the same keys and default as pickupLocation but returns the longer tooltip or info
     * text, so the two methods must be kept in step.
     */
    @StringRes
    fun pickupLocationDetails(location: Info.PickupLocation?): Int = when (location?.name) {
        "VWF_1.VWF.X" -> R.string.PickupType_Terminal_Tooltip
        "VWF_2.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal_Tooltip
        "VWF_3.VWF.X" -> R.string.PickupType_ShuttleBus_Terminal_Tooltip
        "VWF_4.VWF.X" -> R.string.PickupType_MeetNGreet_Info
        "VWF_5.VWF.X" -> R.string.PickupType_Terminal_Tooltip
        "VWF_6.VWF.X" -> R.string.PickupType_CarDriver_Info
        "VWF_9.VWF.X" -> R.string.PickupType_HoppaShuttleBus_Info
        "VWF_11.VWF.X" -> R.string.PickupType_OnAirport_Info
        "VWF_14.VWF.X" -> R.string.PickupType_OnAirport_Info
        "VWF_15.VWF.X" -> R.string.PickupType_Rail_Info
        else -> {
            R.string.PickupType_Terminal_Tooltip
        }
    }
}
