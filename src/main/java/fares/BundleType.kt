package fares

/**
 * The fare bundles the extras screens tell apart: code is the booking's fare code
 * (Benefits.fareCode), displayName() the fare's name as the booking shows it (Benefits.fareName).
 * The code is the constant's name and the name its words.
 */
enum class BundleType(private val words: String) {
    ESSENTIALS("Essentials"),
    FLEXI("Flexi"),
    STANDARD_PLUS("Standard Plus");

    val code: String
        get() = name

    fun displayName(): String = words
}
