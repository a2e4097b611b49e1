/*
 * Copies passenger, door and bag counts and the transmission enum's name from the item's vehicle,
 * throwing when the vehicle is null.
 */
package garnofen.api.abandonment.models.rq

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

class Attributes(rentalItem: AvailabilityItem) {
    var passengers: Int? = rentalItem.vehicle!!.noPassengers
    var doors: Int? = rentalItem.vehicle!!.doors
    var bags: Int? = rentalItem.vehicle!!.noBags
    var transmission: String = rentalItem.vehicle!!.transmission.name
}
