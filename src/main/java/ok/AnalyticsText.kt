package ok

/** Longest text an analytics event parameter takes (Firebase cuts values at 100 characters). */
private const val ANALYTICS_VALUE_MAX_LENGTH = 100

/**
 * A shown message as an analytics value (the 3-D Secure cancel reason): one line, trimmed, and
 * at most the length an event parameter takes.
 */
fun StringUtils2.formatForAnalytics(text: String): String =
    text.replace(Regex("\\s+"), " ").trim().take(ANALYTICS_VALUE_MAX_LENGTH)
