/*
 * Flattens the priced extras of one offer into EquipmentItem rows, reading each extra's
 * description, type and charge fields; both classes are Serializable so they can be serialized
 * with the Serializable AvailabilityItem that holds them.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.common.tryParseDouble
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip

import java.io.Serializable

/**
 * The extras of an offer as the extras screens list them. A lone entry wrapped one level deeper is
 * unwrapped.
 */
class Equipment(pricedEquips: List<PricedEquip>) : Serializable {

    /**
     * Unwrapping first lets one mapping serve both shapes, and a missing equipment or charge
     * leaves description, currency code and type as empty strings rather than null.
     */
    val equipmentItems: List<EquipmentItem> = pricedEquips.map { it.pricedEquip ?: it }.map {
        EquipmentItem(
            description = it.equipment?.description.orEmpty(),
            includedInRate = it.charge?.includedInRate.toBoolean(),
            amount = it.charge?.amount.tryParseDouble(),
            currencyCode = it.charge?.currencyCode.orEmpty(),
            type = it.equipment?.equipType.orEmpty(),
            isPrePayExtra = it.charge?.includedInEstTotalInd.toBoolean()
        )
    }

    class EquipmentItem(
        val description: String,
        val includedInRate: Boolean,
        val amount: Double,
        val currencyCode: String,
        val type: String,
        val isPrePayExtra: Boolean
    ) : Serializable
}
