package checkout

/**
 * The checkout screen's hand-over from the card payment section: once the card fields pass,
 * the section runs the action the screen gives (submit, proceed, or nothing while the terms are
 * unchecked).
 */
interface ThrottledCallback {
    fun action(): () -> Unit
}
