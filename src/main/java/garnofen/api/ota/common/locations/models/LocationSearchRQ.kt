package garnofen.api.ota.common.locations.models

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

/**
 * A location search: by IATA code, by text or by coordinates, as its criterion says.
 */
class LocationSearchRQ(
    val target: String?,
    val primaryLangID: String?,
    val pos: Pos,
    val vehLocSearchCriterion: VehLocSearchCriterion,
    val engine: Engine?
)
