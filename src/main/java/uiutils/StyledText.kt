package uiutils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text with its HTML styling (bold, links ...) applied. */
fun String.toStyledText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
