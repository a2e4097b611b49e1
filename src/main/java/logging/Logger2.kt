package logging

/** The SDK's internal logger; level is an android.util.Log priority. */
interface Logger2 {
    fun log(
        level: Int,
        targets: List<LogCategory>,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        attributes: Map<String, Any?>,
    )
}
