/*
 * Bundles one abandoned car for a request; name, similar-model postfix, picture and reference id
 * are copied from the availability item at construction.
 */
package garnofen.api.abandonment.models.rq

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

class AbandonedCar(rentalItem: AvailabilityItem,
                   var supplier: Supplier,
                   var specialOffer: SpecialOffer,
                   var price: Price,
                   var i18n: I18n,
                   var attributes: Attributes) {
    /**
     * Construction throws when the item has no vehicle, because of the !! assertion.
     */
    var name: String = rentalItem.vehicle!!.name
    var namePostfix: String = rentalItem.vehicle!!.orSimilar
    var picture: String = rentalItem.vehicle!!.picture
    var refId: String? = rentalItem.getRefId()
}
