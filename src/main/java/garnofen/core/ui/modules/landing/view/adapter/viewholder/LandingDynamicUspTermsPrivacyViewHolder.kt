/*
 * Shows up to two HTML-formatted link texts from a list. The first entry fills link one; a second
 * entry fills link two and reveals the divider between them. Each filled view gets its text, a
 * click that forwards the extracted URL with the plain text as title, and VISIBLE.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspTcsBinding
import garnofen.core.utils.extensions.getUrl

class LandingDynamicUspTermsPrivacyViewHolder(
	private val binding: CtLandingDynamicUspTcsBinding,
	private val onUSPLinkClicked: ((link: String?, title: String?) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

	private fun setUpTextView(textView: TextView, content: Spanned) {
		textView.apply {
			text = content
			val title = text.toString()
			val url = getUrl()
			// The listener is cleared first, so a recycled view whose new text has no URL stops
			// forwarding the old link.
			setOnClickListener(null)
			url?.let {
				setOnClickListener { onUSPLinkClicked?.invoke(url, title)}
			}
			visibility = View.VISIBLE
		}
	}

	fun bind(links: List<String>) {
		// An empty list leaves link one unchanged, keeping its earlier text and visibility.
		links.firstOrNull()?.let { link ->
			setUpTextView(binding.dynamicUspTermsPrivacyLinkOne, HtmlCompat.fromHtml(link, HtmlCompat.FROM_HTML_MODE_LEGACY))
		}
		// With exactly one entry, link two and the divider are hidden. Entries past index 1 are
		// ignored.
		if (links.size > 1) {
			links.getOrNull(1)?.let { link ->
				setUpTextView(binding.dynamicUspTermsPrivacyLinkTwo, HtmlCompat.fromHtml(link, HtmlCompat.FROM_HTML_MODE_LEGACY))
				binding.dynamicUspDivider.visibility = View.VISIBLE
			}
		} else {
			binding.dynamicUspDivider.visibility = View.GONE
			binding.dynamicUspTermsPrivacyLinkTwo.visibility = View.GONE
		}
	}
}
