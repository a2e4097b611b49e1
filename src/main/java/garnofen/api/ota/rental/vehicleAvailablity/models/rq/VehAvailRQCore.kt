package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.external.type.CTPromotionCodeType

import java.io.Serializable

/**
 * What is searched: the status wanted, the rental's times and places, the driver's age and the
 * promotion code, if any.
 */
class VehAvailRQCore(
    val status: String,
    val vehRentalCore: VehRentalCore,
    val age: String,
    promotionCode: CTPromotionCodeType
) : Serializable {
    val promotionCodeType: CTPromotionCodeType = promotionCode
}
