/*
 * Holder for the dynamic USP header. bind sets the title, and applyOrRemoveRoundCorners either
 * keeps or removes the rounded top corners of the header background.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingDynamicUspHeaderBinding
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners

class LandingDynamicUSPHeaderViewHolder(private val binding: CtLandingDynamicUspHeaderBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun bind(removeTopCorners: Boolean, title: String) {
		binding.apply {
			binding.applyOrRemoveRoundCorners(
				removeTopCorners, R.drawable.ct_landing_rounded_header_background
			)
			// The divider is tied to the corner flag. For example, removeTopCorners = true leaves
			// square corners and makes the divider VISIBLE.
			landingDynamicUspDivider.visibility = if (removeTopCorners) View.VISIBLE else View.GONE

			dynamicUspTitle.text = title
		}
	}
}
