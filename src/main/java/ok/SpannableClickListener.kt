package ok

/**
 * Called when a clickable span of text is tapped.
 */
interface SpannableClickListener {
    fun onSpanClicked()
}
