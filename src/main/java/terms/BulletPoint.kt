package terms

import android.widget.TextView

/**
 * One linked document of the terms section in its accessibility form: the text view it is shown
 * in, its label, what a screen reader says and which document it opens.
 */
data class BulletPoint(
    val view: TextView,
    val label: String,
    val accessibilityLabel: String,
    val type: TermsType
)
