package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.core.engine.PromotionCodeType

import java.io.Serializable

/**
 * What is searched: the status wanted, the rental's times and places, the driver's age and the
 * promotion code, if any.
 */
class VehAvailRQCore(
    val status: String,
    val vehRentalCore: VehRentalCore,
    val age: String,
    promotionCode: PromotionCodeType
) : Serializable {
    val promotionCodeType: PromotionCodeType = promotionCode
}
