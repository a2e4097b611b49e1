/*
 * Writes VehAvailRQCore as a Gson tree with "@"-prefixed attribute keys: status, VehRentalCore,
 * DriverType carrying the age, and a RateQualifier only when a usable promotion code exists.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.external.type.CTPromotionCodeType

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehAvailRQCoreSerializer: JsonSerializer<VehAvailRQCore> {

    /**
     * Only WithCodeType yields a code, and that code is trimmed; every other type gives null.
     */
    private fun extractPromotionCode(promotionCodeType: CTPromotionCodeType): String? {
        return when (promotionCodeType) {
            is CTPromotionCodeType.WithCodeType -> promotionCodeType.promotionCode.trim()
            else -> null
        }
    }

    override fun serialize(src: VehAvailRQCore, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val rootJsonObject = JsonObject()

        rootJsonObject.add("@Status", context.serialize(src.status))
        rootJsonObject.add("VehRentalCore", context.serialize(src.vehRentalCore))

        val driverTypeObject = JsonObject()
        driverTypeObject.add("@Age", context.serialize(src.age))

        rootJsonObject.add("DriverType", driverTypeObject)

        val promotionCode = extractPromotionCode(src.promotionCodeType)
        // A code of "  " trims to "" and counts as blank, so RateQualifier is left out entirely
        // instead of being sent empty.
        if(!promotionCode.isNullOrBlank()) {
            val rateQualifierObject = JsonObject()
            rateQualifierObject.add("@PromotionCode", context.serialize(promotionCode))

            rootJsonObject.add("RateQualifier", rateQualifierObject)
        }

        return rootJsonObject
    }
}
