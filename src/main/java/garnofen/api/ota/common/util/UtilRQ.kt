package garnofen.api.ota.common.util

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.Window

/**
 * Asks the utility operation for the information of one location (its action).
 */
class UtilRQ(
    val apiTarget: String?,
    val lang: String?,
    val pos: Pos,
    val action: Action,
    val window: Window
)
