/*
 * Holder for one dynamic USP bullet. bind renders the HTML item text, and if getUrl finds a link
 * in it, a tap forwards that link with an empty title. Otherwise the click listener is cleared.
 * Finally the icon is tinted with the given color string.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.graphics.Color
import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspItemBinding
import garnofen.core.utils.extensions.getUrl

class LandingDynamicUSPItemViewHolder(
	private val binding: CtLandingDynamicUspItemBinding,
	private val onUSPLinkClicked: ((link: String?, title: String?) -> Unit)?
) :
	RecyclerView.ViewHolder(binding.root) {

	private fun setIconColor(iconColor: String) {
		try {
			// Throws on an unparseable color before the filter is touched
			Color.parseColor(iconColor)
			// Only reached when the color string parses. An unknown string is logged, and the icon
			// keeps whatever filter it already had.
			binding.dynamicUspIcon.setColorFilter(Color.parseColor(iconColor))
		} catch (e: Exception) {
			Log.w("USPItemViewHolder", "Unknown color")
		}
	}

	fun bind(itemText: String, iconColor: String) {
		binding.apply {
			dynamicUspItem.text = HtmlCompat.fromHtml(itemText, HtmlCompat.FROM_HTML_MODE_LEGACY)
			val url = dynamicUspItem.getUrl()
			url?.let {
				dynamicUspItem.setOnClickListener { onUSPLinkClicked?.invoke(url, "")}
			} ?: dynamicUspItem.setOnClickListener(null)
			setIconColor(iconColor)
		}
	}
}
