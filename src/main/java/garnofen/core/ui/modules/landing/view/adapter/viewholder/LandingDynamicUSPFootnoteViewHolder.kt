/*
 * Holder for the dynamic USP footnote row. bind sets the text and explicitly shows or hides the
 * divider, so a recycled view never keeps the previous row's divider state.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspFootnoteBinding

class LandingDynamicUSPFootnoteViewHolder(private val binding: CtLandingDynamicUspFootnoteBinding) :
	RecyclerView.ViewHolder(binding.root) {
	fun bind(footnoteText: String, hideDivider: Boolean) {
		binding.dynamicUspFootnote.text = footnoteText
		if(hideDivider) {
			binding.landingDynamicUspDivider.visibility = View.GONE
		} else {
			binding.landingDynamicUspDivider.visibility = View.VISIBLE
		}
	}
}
