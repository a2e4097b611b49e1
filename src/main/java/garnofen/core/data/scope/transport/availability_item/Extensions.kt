/*
 * Flattens the TPA extensions of an availability response into serializable fields, parsing
 * numeric strings and keeping deposit and loyalty objects as received. Fields start at defaults,
 * and the init block then overwrites them in order, possibly with null. An exception stops the
 * remaining assignments, so earlier fields keep their parsed values and later ones keep their
 * defaults, and the error is only logged.
 */
package garnofen.core.data.scope.transport.availability_item

import android.util.Log

import garnofen.api.common.Extensions.tryParseInt
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.TPAExtensions
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Deposit
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty

import java.io.Serializable

class Extensions(data: TPAExtensions) : Serializable{
    var fuelPolicy: String? = ""
    var duration: Int? = 0
    var relevance: Int? = 0
    var upsell: Int? = 0
    var isDebitCardSupported: Boolean? = false
    var zeroExcessId: Int? = 0
    var deposit: Deposit? = null
    var shadowClientId: String? = null
    var merchandisingTag: String? = null
    var hasLoyalty: Boolean = false
    var loyalty: Loyalty? = null

    init {
        try {
            fuelPolicy = data.fuelPolicy?.type
            duration = tryParseInt(data.duration?.days)
            relevance = tryParseInt(data.config?.relevance)
            upsell = tryParseInt(data.upSell?.insurance)
            deposit = data.deposit
            isDebitCardSupported = data.debitCard?.onArrival?.toBoolean()
            // Without a zero excess option the default id is kept
            data.zeroExcessOption?.let { zeroExcessId = it.id?.toIntOrNull() }
            shadowClientId = data.shadow?.child
            // Only the first tag is kept; an empty list leaves it null.
            merchandisingTag = data.merchandisingTag?.map { it.value }?.firstOrNull()
            // Loyalty data without pointsEarned is still stored, but hasLoyalty stays false.
            hasLoyalty = data.loyalty?.pointsEarned != null
            loyalty = data.loyalty
        } catch (e: Exception) {
            Log.e("TPA_Extensions", e.message ?: "")
        }
    }
}
