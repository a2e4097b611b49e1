package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

/**
 * Asks the country of the caller, and the engine's ids for the session.
 */
class IpToCountryRQ(
    val apiTarget: String?,
    val pos: Pos,
    val originCode: String?,
    val primaryLangID: String?,
    val engine: Engine?
)
