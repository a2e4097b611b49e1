/*
 * Maps pickup location codes to a pair of a label string resource and an icon drawable resource,
 * with several codes sharing one pair. The two lookups differ only in how they treat a null or
 * unknown code.
 */
package garnofen.core.utils

import garnofen.core.R

object LocationTypeMapping {
    private val inTerminalPickUpLocation = Pair(R.string.PickupType_Terminal, R.drawable.ct_airplanemode_active)
    private val onAirportPickUpLocation = Pair(R.string.PickupType_OnAirport, R.drawable.ct_airplanemode_active)
    private val freeShuttleBusPickUpLocation = Pair(R.string.PickupType_ShuttleBus_Terminal, R.drawable.ct_bus)
    private val locationTypeMapping = hashMapOf(
        "VWF_1.VWF.X" to inTerminalPickUpLocation, // OnAirportTerminalPU
        "VWF_5.VWF.X" to inTerminalPickUpLocation, // DefaultNoTypes
        "VWF_11.VWF.X" to onAirportPickUpLocation, // OnAirportOffAirportPU
        "VWF_14.VWF.X" to onAirportPickUpLocation, // OnAirportPU
        "VWF_2.VWF.X" to freeShuttleBusPickUpLocation, // OnAirportFreeBusTerminalPU
        "VWF_3.VWF.X" to freeShuttleBusPickUpLocation, // OnAirportFreeBusOffAirportPU
        "VWF_9.VWF.X" to Pair(R.string.PickupType_HoppaShuttleBus, R.drawable.ct_bus), // OnAirportHoppaShuttleBusPU
        "VWF_4.VWF.X" to Pair(R.string.PickupType_MeetNGreet, R.drawable.ct_meet_and_greet), // OnAirportMeetAndGreet
        "VWF_15.VWF.X" to Pair(R.string.PickupType_Rail, R.drawable.ct_directions_railway_black_18dp), // OnAirportRailPU
        "VWF_6.VWF.X" to Pair(R.string.PickupType_CarDriver, R.drawable.ct_location_on_black_16dp), // OnAirportRepDrivenPU
    )

    /**
     * A null or unknown code falls back to the VWF_5.VWF.X pair; the !! holds only while that key
     * stays in the map.
     */
    fun locationTypeResourcePair(pickupLocationCode: String?) = locationTypeMapping[pickupLocationCode] ?: locationTypeMapping["VWF_5.VWF.X"]!!

    /**
     * Returns null for a null or unknown code, leaving any fallback to the caller.
     */
    fun locationTypeResourcePairOrNull(pickupLocationCode: String?) = locationTypeMapping[pickupLocationCode]
}
