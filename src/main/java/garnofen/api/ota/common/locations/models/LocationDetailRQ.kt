package garnofen.api.ota.common.locations.models

import garnofen.api.common.rq.Pos

/**
 * The details of one location, asked by its id.
 */
class LocationDetailRQ(
    val target: String?,
    val primaryLangID: String?,
    val pos: Pos,
    val location: Location
)
