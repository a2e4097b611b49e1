package util

/**
 * Text helpers of the request interceptors.
 */
object StringUtils {

    /**
     * The text as an HTTP header value takes it: characters outside printable ASCII (which OkHttp
     * refuses in a header) are dropped, and the ends trimmed.
     */
    @JvmStatic
    fun format(value: String): String = value.filter { it in ' '..'~' }.trim()
}
