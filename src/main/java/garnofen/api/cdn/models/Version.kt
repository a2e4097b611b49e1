package garnofen.api.cdn.models

/**
 * One translation file of a product: its locale name (e.g. "en-GB") and when it was published.
 */
data class Version(val name: String? = null, val timestamp: Long? = null)
