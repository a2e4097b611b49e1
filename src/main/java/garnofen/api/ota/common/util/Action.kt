package garnofen.api.ota.common.util

/**
 * The location a utility request is about, by its external id.
 */
class Action(val externalLocId: String?)
