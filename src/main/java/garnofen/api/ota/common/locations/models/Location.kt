package garnofen.api.ota.common.locations.models

/**
 * The location a detail request asks for.
 */
class Location(val locationID: String? = null)
