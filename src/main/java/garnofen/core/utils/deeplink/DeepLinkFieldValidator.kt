package garnofen.core.utils.deeplink

/**
 * One check of a deep link's query parameters: a message when they fail it, else null.
 */
internal interface DeepLinkFieldValidator {
    fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String?
}
