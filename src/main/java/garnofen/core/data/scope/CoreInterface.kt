/*
 * Contract for pickup and drop-off times and a settable pickup location, where only the pickup
 * time is non-null.
 */
package garnofen.core.data.scope

import java.util.GregorianCalendar

interface CoreInterface {
    val dropOffDateTime: GregorianCalendar?
    val pickupDateTime: GregorianCalendar

    fun setPickupLocation(pickupLocation: Location, post: Boolean? = false)

    val pickupLocation: Location?
}
