/*
 * Envelope for loyalty account reads. Only readRequests has a fixed JSON name, "ReadRequests";
 * target, primaryLanguageId, pos and engine take the names set by Gson's naming policy.
 */
package garnofen.api.ota.common.loyalty

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName

data class LoyaltyAccountRequest(
        val target: String,
        val primaryLanguageId: String,
        val pos: Pos,
        val engine: Engine,
        @SerializedName("ReadRequests")
        val readRequests: ReadRequests
)
