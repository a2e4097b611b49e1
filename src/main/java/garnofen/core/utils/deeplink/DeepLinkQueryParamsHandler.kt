/*
 * Parameters are parsed and returned even when validation fails, because errors are only logged
 * under the garnofen tag.
 */
package garnofen.core.utils.deeplink

import android.net.Uri
import android.util.Log

/**
 * Decodes the url, takes the part after the query delimiter and parses it into a key/value map.
 * Validation errors for the parsed parameters are logged.
 *
 * Usage:
 *
 *     getQueryParamsFromUrl("https://deeplink.example/search?type=search-result&pkIATA=LHR")
 *     returns: {"type";"search-result",
 *               "pkIATA";"LHR"}
 *
 */
internal object DeepLinkQueryParamsHandler {
    private const val QUERY_PARAMS_DELIMITER = "?"
    private const val PARAMS_SEPARATOR = "&"
    private const val KEY_VALUE_SEPARATOR = "="

    /**
     * A blank url, or one with nothing after the delimiter, gives an empty map and logs nothing.
     */
    fun getQueryParamsFromUrl(url: String): Map<String, String> =
        if (url.isBlank()) {
            mapOf()
        } else {
            decodeAndGetQueryParams(url).let { queryParams ->
                if (queryParams.isBlank()) {
                    mapOf()
                } else {
                    toMap(queryParams = queryParams)
                        .also { properties ->
                            DeepLinkQueryParamsValidatorByType.errorMessages(properties).forEach { message ->
                                Log.e(DeepLinkConstants.GARNOFEN_TAG, message)
                            }
                        }
                }
            }
        }

    /**
     * Decoding happens before splitting, so an encoded & or = inside a value acts as a separator.
     * Without a "?", substringAfter returns the whole string, which is then parsed as parameters.
     */
    private fun decodeAndGetQueryParams(url: String): String =
        Uri.decode(url).substringAfter(QUERY_PARAMS_DELIMITER)

    private fun toMap(queryParams: String): Map<String, String> {
        // "\\&" is a backslash followed by &, unescaped before splitting. A part without "=" is
        // dropped; "a=" keeps a with an empty value, and "a=b=c" keeps only b. For a duplicate
        // key, the last one wins.
        return queryParams.replace("\\&", "&")
            .split(PARAMS_SEPARATOR)
            .mapNotNull { param ->
                param.split(KEY_VALUE_SEPARATOR)
                    .takeIf { keyValuePair -> keyValuePair.size > 1 }
                    ?.let { keyValuePair -> keyValuePair[0] to keyValuePair[1] }
            }.toMap()
    }
}
